/*
 * Waits for a connection opened by BillingHelper.queryPurchaseHistoryByType, then queries
 * purchases of the type held in productId. A HistoryResponseListener takes the result and reads
 * this object's listener and productId. Code 3 at setup goes to the error callback with the
 * billingUnavailable text; other failure codes and disconnections report nothing.
 */
package app.billing2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.bravalia.hindicalenders.R;

import com.android.billingclient.api.BillingClientStateListener;

class HistoryConnectionListener implements BillingClientStateListener {
   final String productId;
   final PurchaseHistoryListener listener;
   final BillingHelper helper;
   final BillingErrorCallback errorCallback;

   HistoryConnectionListener(BillingHelper helper, String productId, PurchaseHistoryListener listener, BillingErrorCallback errorCallback) {
      this.helper = helper;
      this.productId = productId;
      this.listener = listener;
      this.errorCallback = errorCallback;
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      if (billingResult.getResponseCode() == 0) {
         // productId holds a product type here and goes to the String overload of
         // queryPurchasesAsync.
         helper.billingClient.queryPurchasesAsync(productId, new HistoryResponseListener(this));
      } else if (billingResult.getResponseCode() == 3) {
         errorCallback.onBillingError(productId, helper.context.getString(R.string.billingUnavailable));
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
      Log.d("billing issue", "2233");
   }
}
