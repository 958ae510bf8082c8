package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

/**
 * Stand-in for play-services-measurement-api's AnalyticsConnectorRegistrar (not served here), as
 * far as the code calls it: its component factory, which makes the analytics connector.
 * Measurement itself is not on the class path, and the caller reads nothing from the connector,
 * so the one made here carries nothing.
 */
public final class AnalyticsConnectorRegistrar {
  public static Connector _lambda$getComponents$0(ComponentContainer container) {
    return new Connector();
  }

  /** The analytics connector. */
  public static final class Connector {
  }
}
