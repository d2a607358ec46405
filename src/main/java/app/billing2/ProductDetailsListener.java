/*
 * A callback that takes a billing result together with the matching list of ProductDetails.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResult(BillingResult result, List<ProductDetails> details);
}
