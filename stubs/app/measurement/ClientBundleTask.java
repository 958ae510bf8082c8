package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzat;

import common.BytesReceiver;

/**
 * Stand-in for play-services-measurement's internal service-client task (obfuscated): asks the
 * connected service to bundle the event and hands the bytes to the receiver; without a service
 * or on a remote failure the receiver gets an empty array.
 */
public final class ClientBundleTask implements Runnable {
  public final ServiceClient client;
  public final zzat event;
  public final String appId;
  public final BytesReceiver receiver;

  public ClientBundleTask(ServiceClient client, zzat event, String appId, BytesReceiver receiver) {
    this.client = client;
    this.event = event;
    this.appId = appId;
    this.receiver = receiver;
  }

  @Override public void run() {
    MeasurementCore core = (MeasurementCore) client.app;
    byte[] bytes = new byte[0];
    try {
      if (client.service == null) {
        core.logger().errors.log("Discarding data. Failed to send event to service to bundle");
      } else {
        bytes = client.service.bundleEvent(event, appId);
        client.resetIdleTimer();
      }
    } catch (RemoteException e) {
      core.logger().errors.logValue("Failed to send event to the service to bundle", e);
    } finally {
      core.callbacks().deliverBytes(receiver, bytes);
    }
  }
}
