/*
 * Client-side binder proxy base. Subclasses start a call with createRequestParcel, which writes
 * the interface token first, and send it with transactVoid or transactForReply. Both send with
 * flags 0, rethrow any exception the remote side wrote into the reply, and recycle the request
 * parcel.
 */
package maps.descriptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel createRequestParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel p = Parcel.obtain();
        try {
            binder.transact(code, data, p, 0);
            p.readException();
        } finally {
            // The request and reply parcels are both released here, so callers must not touch data
            // after this call.
            data.recycle();
            p.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Returns the reply positioned after its exception header, and the caller must recycle it. If
     * a RuntimeException occurs, for example one rethrown by readException, the reply is recycled
     * before the exception propagates.
     */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel p = Parcel.obtain();
        try {
            binder.transact(code, data, p, 0);
            p.readException();
        } catch (RuntimeException e) {
            p.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return p;
    }
}
