package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for play-services-measurement's internal binder stub base (obfuscated): checks the
 * interface token of each incoming transaction and hands it to dispatch.
 */
public abstract class BinderStubBase extends Binder implements IInterface {
  private final String descriptor;

  public BinderStubBase(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override public IBinder asBinder() {
    return this;
  }

  @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(descriptor);
    return dispatch(code, data, reply);
  }

  public abstract boolean dispatch(int code, Parcel data, Parcel reply);
}
