/*
 * Server-side binder base. It registers itself as the local object for its interface name, and
 * routes incoming calls to dispatchTransaction, which subclasses override.
 */
package maps.descriptor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
    protected BaseStub(String interfaceName) {
        attachInterface(this, interfaceName);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Unless overridden, any code that reaches this method throws a NullPointerException.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel replyData, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the last user transaction code go to Binder's own handling first
        if (code > 16777215) {
            // When Binder has handled a system code, the call stops here and dispatchTransaction
            // is not called.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A user code must carry the matching interface token, otherwise enforceInterface
            // throws before any dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
