package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import components.ComponentContainer;

/**
 * Stand-in for play-services-measurement-api's AnalyticsConnectorRegistrar (not served here), as
 * far as the recovered code calls it: its component factory, which makes the analytics connector
 * of the container's app. Measurement itself is not on the class path, so the connector made here
 * only holds the app and context it belongs to.
 */
public final class AnalyticsConnectorRegistrar {
  private AnalyticsConnectorRegistrar() {}

  public static Connector _lambda$getComponents$0(ComponentContainer container) {
    return new Connector(container.get(FirebaseApp.class), container.get(Context.class));
  }

  /** The connector of one Firebase app. */
  public static final class Connector {
    public final FirebaseApp app;
    public final Context context;

    Connector(FirebaseApp app, Context context) {
      this.app = app;
      this.context = context;
    }
  }
}
