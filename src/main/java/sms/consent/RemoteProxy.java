/*
 * Client-side proxy base for a Binder interface. Subclasses get a parcel that already holds the
 * interface token, write their arguments into it, and send it with transactAndRead.
 */
package sms.consent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected RemoteProxy(final IBinder remote, final String DESCRIPTOR) {
    this.remote = remote;
    this.descriptor = DESCRIPTOR;
  }

  /** Sends the call and checks the reply for an exception; both parcels are recycled. */
  protected final void transactAndRead(final int method, final Parcel data) throws RemoteException {
    final Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(method, data, reply, 0);
      // Rethrows any exception that the remote side wrote into the reply. The finally block still
      // recycles both parcels.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  protected final Parcel obtainRequestParcel() {
    final Parcel data = Parcel.obtain();
    // The token is written first so the receiving side can check it with enforceInterface.
    data.writeInterfaceToken(this.descriptor);
    return data;
  }
}
