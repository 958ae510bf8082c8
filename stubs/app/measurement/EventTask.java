package app.measurement;

import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzp;

/**
 * Stand-in for play-services-measurement's internal R8-merged worker task (obfuscated); kind 1
 * (the only one built) logs the event for the request's app.
 */
public final class EventTask implements Runnable {
  public final MeasurementServiceImpl service;
  public final zzat event;
  public final zzp request;

  public EventTask(MeasurementServiceImpl service, zzat event, zzp request, int kind) {
    this.service = service;
    this.event = event;
    this.request = request;
  }

  @Override public void run() {
    service.engine.handleEvent(event, request.s);
  }
}
