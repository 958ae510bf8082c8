package app.measurement;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's internal worker task of binder code 19 (obfuscated):
 * keeps the bundle as the app's default event parameters.
 */
public final class ConsentTask implements Runnable {
  public final MeasurementServiceImpl service;
  public final String appId;
  public final Bundle bundle;

  public ConsentTask(MeasurementServiceImpl service, String appId, Bundle bundle) {
    this.service = service;
    this.appId = appId;
    this.bundle = bundle;
  }

  @Override public void run() {
    service.engine.setDefaultParameters(appId, bundle);
  }
}
