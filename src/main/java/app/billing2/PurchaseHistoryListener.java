/*
 * Receives the purchases found for a product type, with that type as the first argument.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseHistoryListener {
    void onHistoryResult(String type, List<Purchase> purchases);
}
