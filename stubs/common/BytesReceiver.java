package common;

import android.os.RemoteException;

/** Stand-in for play-services-measurement's internal receiver of bundled bytes (IBundleReceiver, obfuscated). */
public interface BytesReceiver {
  void receive(byte[] bytes) throws RemoteException;
}
