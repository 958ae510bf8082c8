package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for play-services-measurement's internal binder proxy base (obfuscated): parcels
 * that start with the interface token, and transactions over the remote binder. A failed
 * transaction rethrows the RemoteException unchanged; the interface these proxies implement
 * declares it, so the caller catches it there.
 */
public abstract class BinderProxyBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  public BinderProxyBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override public IBinder asBinder() {
    return remote;
  }

  public Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /** Sends the data and returns the reply, positioned after the exception header. */
  public Parcel call(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw BinderProxyBase.<RuntimeException>rethrow(e);
    } finally {
      data.recycle();
    }
  }

  /** Sends the data without reading a reply (the service still gets a reply parcel to write). */
  public void callOneWay(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw BinderProxyBase.<RuntimeException>rethrow(e);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> E rethrow(Throwable e) throws E {
    throw (E) e;
  }
}
