/*
 * Receives the outcome of BillingHelper's consume and acknowledge calls: onSuccess for response
 * code 0, onFailure for any other code.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface AcknowledgeCallback {
    void onSuccess(Purchase purchase, BillingResult billingResult);

    void onFailure();
}
