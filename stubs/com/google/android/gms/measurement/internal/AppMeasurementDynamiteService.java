package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementCore;

/**
 * Stand-in for play-services-measurement's AppMeasurementDynamiteService (not served here): a is
 * the measurement core it serves (the R8 name of its core field).
 */
public class AppMeasurementDynamiteService {
  public MeasurementCore a;

  public AppMeasurementDynamiteService(MeasurementCore core) {
    this.a = core;
  }
}
