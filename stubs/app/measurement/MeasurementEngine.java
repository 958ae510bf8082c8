package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the play-services-measurement internal engine (obfuscated): keeps, per app, the
 * events waiting for upload (as the app each was logged for), user properties, conditional user
 * properties, default event parameters and the app instance id, all in memory. Nothing is sent
 * anywhere: an upload moves the waiting events to the uploaded list.
 */
public final class MeasurementEngine {
  public final MeasurementCore core;
  public final ServiceComponent serviceComponent;

  public final List<Queued> queued = new ArrayList<>();
  public final List<Queued> uploaded = new ArrayList<>();
  private final Map<String, Map<String, UserPropertyRecord>> userProperties = new HashMap<>();
  private final Map<String, List<zzab>> conditionalProperties = new HashMap<>();
  private final Map<String, Bundle> defaultParameters = new HashMap<>();
  private final Map<String, String> appInstanceIds = new HashMap<>();

  public MeasurementEngine(MeasurementCore core) {
    this.core = core;
    this.serviceComponent = new ServiceComponent(this);
    this.serviceComponent.setup();
  }

  /** Throws unless the component was created and set up. */
  public static void requireInitialized(Object component) {
    if (component == null) {
      throw new IllegalStateException("Upload Component not created");
    }
    if (component instanceof EngineComponent && !((EngineComponent) component).initialized) {
      throw new IllegalStateException("Component not initialized: " + component.getClass());
    }
  }

  public ExecutorService scheduler() {
    return core.worker();
  }

  public Logger logger() {
    return core.logger();
  }

  public void checkWorkerThread() {
    core.checkOnWorker();
  }

  public synchronized void handleEvent(zzat event, String appId) {
    queued.add(new Queued(appId));
  }

  public synchronized void runUpload() {
    uploaded.addAll(queued);
    queued.clear();
  }

  /** The event and app id as the bytes of a parcel. */
  public byte[] bundleEvent(zzat event, String appId) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeString(appId);
      event.writeToParcel(parcel, 0);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }

  public synchronized void setUserProperty(String appId, zzkq property) {
    Map<String, UserPropertyRecord> properties = userProperties.get(appId);
    if (properties == null) {
      properties = new LinkedHashMap<>();
      userProperties.put(appId, properties);
    }
    if (property.value == null) {
      properties.remove(property.name);
    } else {
      properties.put(property.name,
          new UserPropertyRecord(property.origin, property.name, property.value));
    }
  }

  public synchronized List<UserPropertyRecord> getUserProperties(String appId) {
    Map<String, UserPropertyRecord> properties = userProperties.get(appId);
    return properties == null ? new ArrayList<>() : new ArrayList<>(properties.values());
  }

  public synchronized void setConditionalProperty(zzab property) {
    removeConditionalProperty(property);
    List<zzab> list = conditionalProperties.get(property.s);
    if (list == null) {
      list = new ArrayList<>();
      conditionalProperties.put(property.s, list);
    }
    list.add(property);
  }

  public synchronized void removeConditionalProperty(zzab property) {
    List<zzab> list = conditionalProperties.get(property.s);
    if (list == null || property.u == null) {
      return;
    }
    for (int i = list.size() - 1; i >= 0; i--) {
      zzkq existing = list.get(i).u;
      if (existing != null && existing.name.equals(property.u.name)) {
        list.remove(i);
      }
    }
  }

  /** Conditional properties of the app whose origin matches (null matches any) and whose name starts with the filter. */
  public synchronized List<zzab> getConditionalProperties(String appId, String origin,
      String filter) {
    List<zzab> result = new ArrayList<>();
    List<zzab> list = conditionalProperties.get(appId);
    if (list == null) {
      return result;
    }
    for (zzab property : list) {
      boolean originMatches = origin == null || origin.equals(property.t);
      boolean nameMatches = filter == null
          || (property.u != null && property.u.name.startsWith(filter));
      if (originMatches && nameMatches) {
        result.add(property);
      }
    }
    return result;
  }

  public synchronized void setDefaultParameters(String appId, Bundle parameters) {
    defaultParameters.put(appId, parameters);
  }

  public synchronized String appInstanceId(String appId) {
    String id = appInstanceIds.get(appId);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "");
      appInstanceIds.put(appId, id);
    }
    return id;
  }

  /** Drops everything kept for the app, including its app instance id. */
  public synchronized void resetData(String appId) {
    userProperties.remove(appId);
    conditionalProperties.remove(appId);
    defaultParameters.remove(appId);
    appInstanceIds.remove(appId);
  }

  /** An event logged for an app: the app it was logged for. */
  public static final class Queued {
    public final String appId;

    Queued(String appId) {
      this.appId = appId;
    }
  }
}
