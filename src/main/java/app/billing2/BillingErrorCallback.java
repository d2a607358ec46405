/*
 * Receives BillingHelper's setup, availability and disconnection failures, each tagged with a
 * product id or type.
 */
package app.billing2;

public interface BillingErrorCallback {
    void onBillingError(String productId, String errorMessage);

    void onDisconnected(String isLeftCall);
}
