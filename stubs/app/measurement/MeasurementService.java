package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

/**
 * Stand-in for play-services-measurement's internal IMeasurementService binder interface
 * (obfuscated): the calls its proxy and stub in app.measurement carry. Each may fail with
 * RemoteException when made across processes.
 */
public interface MeasurementService {
  List<zzkq> getUserPropertiesWithOrigin(String appId, String origin, String filter,
      boolean includeInternal) throws RemoteException;

  List<zzkq> getUserPropertiesInternal(String origin, String filter, boolean includeInternal,
      zzp request) throws RemoteException;

  void resetAnalyticsData(zzp request) throws RemoteException;

  void removeConditionalUserProperty(zzab property, zzp request) throws RemoteException;

  void cleanupApp(zzp request) throws RemoteException;

  void setUserProperty(zzkq property, zzp request) throws RemoteException;

  void logEvent(zzat event, zzp request) throws RemoteException;

  String getAppInstanceId(zzp request) throws RemoteException;

  List<zzab> getConditionalUserProperties(String appId, String origin, String filter)
      throws RemoteException;

  byte[] bundleEvent(zzat event, String appId) throws RemoteException;

  void onAppForeground(zzp request) throws RemoteException;

  void recordTimeEvent(long time, String first, String second, String third)
      throws RemoteException;

  void startUpload(zzp request) throws RemoteException;

  List<zzab> getConditionalUserPropertiesForApp(String origin, String filter, zzp request)
      throws RemoteException;

  void setConsent(Bundle bundle, zzp request) throws RemoteException;
}
