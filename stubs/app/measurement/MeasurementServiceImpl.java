package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import checks.Require;
import jobs.ConditionalTask;
import tasks.PropertyTask;

/**
 * Stand-in for play-services-measurement's internal service binder (obfuscated; what
 * AppMeasurementService returns): checks each request on the binder thread, then does the work
 * on the engine's worker. Queries wait for the worker's answer.
 */
public class MeasurementServiceImpl extends MeasurementServiceStub {
  public final MeasurementEngine engine;

  public MeasurementServiceImpl(MeasurementEngine engine) {
    this.engine = engine;
  }

  public void checkRequest(zzp request) {
    Require.notNull(request);
    checkCaller(request.s, false);
  }

  /** The app id must be given; the caller is this process, so it may act for the app. */
  public void checkCaller(String appId, boolean allowSelf) {
    // allowSelf is ignored and no caller uid is checked here; the library's service verifies the
    // binder caller and throws SecurityException on an empty id, where this throws
    // IllegalArgumentException.
    Require.notEmpty(appId);
  }

  public void post(Runnable task) {
    engine.scheduler().execute(task);
  }

  private <T> T await(java.util.concurrent.Callable<T> query) {
    try {
      return engine.scheduler().submit(query).get();
    } catch (InterruptedException | ExecutionException e) {
      engine.logger().errors.logValue("Failed to query the measurement worker", e);
      return null;
    }
  }

  private List<zzkq> userProperties(String appId, String origin, String filter,
      boolean includeInternal) {
    List<UserPropertyRecord> records = await(new UserPropertiesQuery(this, appId));
    List<zzkq> result = new ArrayList<>();
    if (records == null) {
      return result;
    }
    for (UserPropertyRecord record : records) {
      if ((!includeInternal && EventUtils.isReservedName(record.name))
          || (origin != null && !origin.equals(record.origin))
          || (filter != null && !record.name.startsWith(filter))) {
        continue;
      }
      result.add(new zzkq(record));
    }
    return result;
  }

  @Override public List<zzkq> getUserPropertiesWithOrigin(String appId, String origin,
      String filter, boolean includeInternal) {
    checkCaller(appId, true);
    return userProperties(appId, origin, filter, includeInternal);
  }

  @Override public List<zzkq> getUserPropertiesInternal(String origin, String filter,
      boolean includeInternal, zzp request) {
    checkRequest(request);
    return userProperties(request.s, origin, filter, includeInternal);
  }

  @Override public void resetAnalyticsData(zzp request) {
    checkRequest(request);
    post(new ProfileTask(this, request, 1));
  }

  @Override public void removeConditionalUserProperty(zzab property, zzp request) {
    Require.notNull(property);
    checkRequest(request);
    post(new ConditionalTask(this, new zzab(request.s, property.t, property.u), 1, null));
  }

  @Override public void cleanupApp(zzp request) {
    checkRequest(request);
    post(() -> engine.resetData(request.s));
  }

  @Override public void setUserProperty(zzkq property, zzp request) {
    Require.notNull(property);
    checkRequest(request);
    post(new PropertyTask(this, property, request, 1));
  }

  @Override public void logEvent(zzat event, zzp request) {
    Require.notNull(event);
    checkRequest(request);
    post(new EventTask(this, event, request, 1));
  }

  @Override public String getAppInstanceId(zzp request) {
    checkRequest(request);
    return await(() -> engine.appInstanceId(request.s));
  }

  @Override public List<zzab> getConditionalUserProperties(String appId, String origin,
      String filter) {
    checkCaller(appId, true);
    // A failed wait gives null here, while the library's service logs the failure and returns an
    // empty list.
    return await(() -> engine.getConditionalProperties(appId, origin, filter));
  }

  @Override public byte[] bundleEvent(zzat event, String appId) {
    Require.notEmpty(appId);
    Require.notNull(event);
    checkCaller(appId, true);
    return await(new DataCallable(this, event, appId));
  }

  @Override public void onAppForeground(zzp request) {
    checkRequest(request);
    post(() -> engine.core.sessionTracker().onEngagement(engine.core.clock.elapsedRealtime()));
  }

  /** Sets the current screen: its id, name and class (the last argument, the package, is not kept). */
  @Override public void recordTimeEvent(long time, String first, String second, String third) {
    post(() -> engine.core.screens().current = new MeasurementCore.Screen(first, second, time, false));
  }

  @Override public void startUpload(zzp request) {
    checkRequest(request);
    post(new SwitchTask(this, request, 1));
  }

  @Override public List<zzab> getConditionalUserPropertiesForApp(String origin, String filter,
      zzp request) {
    checkRequest(request);
    return await(() -> engine.getConditionalProperties(request.s, origin, filter));
  }

  @Override public void setConsent(Bundle bundle, zzp request) {
    checkRequest(request);
    post(new ConsentTask(this, request.s, bundle));
  }
}
