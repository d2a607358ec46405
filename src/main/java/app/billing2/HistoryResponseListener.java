/*
 * Forwards a purchases query result to the PurchaseHistoryListener of the given
 * HistoryConnectionListener, tagged with its productId, which carries the queried type.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import com.android.billingclient.api.PurchasesResponseListener;

class HistoryResponseListener implements PurchasesResponseListener {
   final HistoryConnectionListener connectionListener;

   HistoryResponseListener(HistoryConnectionListener connectionListener) {
      this.connectionListener = connectionListener;
   }

   @Override
   public void onQueryPurchasesResponse(BillingResult response, List<Purchase> purchasesList) {
      // The response code is not checked, so the list is forwarded after a failed query too.
      connectionListener.listener.onHistoryResult(connectionListener.productId, purchasesList);
   }
}
