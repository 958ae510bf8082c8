package app.measurement;

import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for play-services-measurement's internal worker query of an app's user properties (obfuscated). */
public final class UserPropertiesQuery implements Callable<List<UserPropertyRecord>> {
  public final MeasurementServiceImpl service;
  public final String appId;

  public UserPropertiesQuery(MeasurementServiceImpl service, String appId) {
    this.service = service;
    this.appId = appId;
  }

  @Override public List<UserPropertyRecord> call() {
    service.engine.checkWorkerThread();
    return service.engine.getUserProperties(appId);
  }
}
