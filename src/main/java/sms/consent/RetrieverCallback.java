/*
 * Binder interface through which the service reports a Status back.
 */
package sms.consent;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface RetrieverCallback extends IInterface {
    void onStatus(Status status) throws RemoteException;
}
