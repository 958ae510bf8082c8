package jobs;

import com.google.android.gms.measurement.internal.zzab;

import app.measurement.MeasurementServiceImpl;

/**
 * Stand-in for play-services-measurement's internal R8-merged worker task (obfuscated) for a
 * conditional user property: kind 1 removes it, kind 2 (the legacy binder call) sets it.
 */
public final class ConditionalTask implements Runnable {
  public final MeasurementServiceImpl service;
  public final zzab property;
  public final int kind;

  public ConditionalTask(MeasurementServiceImpl service, zzab property, int kind, Object extra) {
    this.service = service;
    this.property = property;
    this.kind = kind;
  }

  @Override public void run() {
    if (kind == 1) {
      service.engine.removeConditionalProperty(property);
    } else {
      service.engine.setConditionalProperty(property);
    }
  }
}
