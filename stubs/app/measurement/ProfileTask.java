package app.measurement;

import com.google.android.gms.measurement.internal.zzp;

/**
 * Stand-in for play-services-measurement's internal R8-merged worker task (obfuscated); kind 1
 * (the only one built) resets the analytics data of the request's app.
 */
public final class ProfileTask implements Runnable {
  public final MeasurementServiceImpl service;
  public final zzp request;

  public ProfileTask(MeasurementServiceImpl service, zzp request, int kind) {
    this.service = service;
    this.request = request;
  }

  @Override public void run() {
    service.engine.resetData(request.s);
  }
}
