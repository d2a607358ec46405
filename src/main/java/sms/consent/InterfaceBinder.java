/*
 * Base for a Binder that serves its own interface. Transaction codes up to 0xFFFFFF must carry
 * this interface's token and are then passed to dispatchTransaction, which subclasses override.
 * Higher codes first go to Binder's default handling.
 */
package sms.consent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
  protected InterfaceBinder(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean err;
    if (code > 0xFFFFFF) err = super.onTransact(code, data, reply, flags);
    else {
      // Throws SecurityException if the caller wrote a different interface token.
      data.enforceInterface(getInterfaceDescriptor());
      err = false;
    }
    // When the default handler returns true, dispatchTransaction is skipped.
    return err || dispatchTransaction(code, data, reply, flags);
  }

  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }
}
