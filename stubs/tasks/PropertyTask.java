package tasks;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import app.measurement.MeasurementServiceImpl;

/**
 * Stand-in for play-services-measurement's internal R8-merged worker task (obfuscated); kind 1
 * (the only one built) sets the user property for the request's app (a null value removes it).
 */
public final class PropertyTask implements Runnable {
  public final MeasurementServiceImpl service;
  public final zzkq property;
  public final zzp request;

  public PropertyTask(MeasurementServiceImpl service, zzkq property, zzp request, int kind) {
    this.service = service;
    this.property = property;
    this.request = request;
  }

  @Override public void run() {
    service.engine.setUserProperty(request.s, property);
  }
}
