/*
 * Receives BillingHelper's subscription flow: product details from DetailsResponseListener and
 * purchase updates from onPurchasesUpdated, with onFailure for failed queries and purchases.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface ProductListener {
    void onPurchases(BillingResult billingResult, List<Purchase> purchases);

    void onFailure(BillingResult response);

    void onProductDetails(BillingResult billingResult, List<ProductDetails> productDetails);
}
