/*
 * Binder interface that starts retrieval and reports through a callback.
 */
package sms.consent;

import android.os.IInterface;
import android.os.RemoteException;

public interface SmsRetrieverService extends IInterface {
  void startRetriever(RetrieverCallback cb) throws RemoteException;
}
