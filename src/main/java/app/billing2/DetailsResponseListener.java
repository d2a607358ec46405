/*
 * Handles subscription product details queried by BillingHelper.querySubscriptions, reading the
 * helper's fields rather than holding its own listener. Success with a non-empty list goes to
 * helper.productListener.onProductDetails. Code 3 goes to the stored error callback with the
 * helper's productId. Anything else goes to productListener.onFailure.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.bravalia.hindicalenders.R;

import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.ProductDetailsResponseListener;

class DetailsResponseListener implements ProductDetailsResponseListener {
   final BillingHelper helper;
   final BillingErrorCallback errorCallback;

   DetailsResponseListener(BillingHelper helper, BillingErrorCallback errorCallback) {
      this.helper = helper;
      this.errorCallback = errorCallback;
   }

   @Override
   public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
      // With code 0, a null list throws from requireNonNull and an empty list counts as a failure.
      if (billingResult.getResponseCode() == 0 && Objects.requireNonNull(details).size() > 0) {
         helper.productListener.onProductDetails(billingResult, details);
      } else if (billingResult.getResponseCode() == 3) {
         errorCallback.onBillingError(helper.productId, helper.context.getString(R.string.billingUnavailable));
      } else {
         helper.productListener.onFailure(billingResult);
      }

   }
}
