package app.measurement;

import android.os.RemoteException;

import common.BytesReceiver;

/**
 * Stand-in for the play-services-measurement internal helper that answers in-app callers
 * (obfuscated): hands the bytes to the receiver, logging a failed delivery.
 */
public final class CallbackHelper {
  public final CoreContext app;

  public CallbackHelper(CoreContext app) {
    this.app = app;
  }

  public void deliverBytes(BytesReceiver receiver, byte[] bytes) {
    try {
      receiver.receive(bytes);
    } catch (RemoteException e) {
      app.logger().warnings.logValue("Error returning byte array to wrapper", e);
    }
  }
}
