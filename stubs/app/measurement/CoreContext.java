package app.measurement;

import android.content.Context;

import clock.DefaultClock;

/**
 * Stand-in for the play-services-measurement internal service context (obfuscated): its clock,
 * logger and Android context.
 */
public interface CoreContext {
  DefaultClock clock();

  Logger logger();

  Context getContext();
}
