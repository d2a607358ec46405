/*
 * Receives results of BillingHelper's SKU flow. onError covers failed or empty detail queries and
 * failed purchase updates.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface BillingListener {
    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);

    void onError(BillingResult response);

    void onSkuDetailsResult(BillingResult response, List<SkuDetails> skuDetailsList);
}
