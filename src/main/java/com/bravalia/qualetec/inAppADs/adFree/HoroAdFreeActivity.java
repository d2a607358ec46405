/*
 * Sells the one-time in-app product "horoscope_ads.remove" and records that horoscope ads are paid
 * off. A tap on the remove button checks the network, then asks BillingHelper for the product
 * details. The details callback launches the purchase flow with the first returned item, and it
 * passes the same listener, so purchase results come back to onPurchasesResult. Only a PURCHASED
 * purchase is acknowledged, and a successful acknowledgement sets the horoscope ad-free flag and
 * closes the screen. The callbacks are fields shared with the helper, and onDestroy disposes the
 * helper before clearing them.
 */
package com.bravalia.qualetec.inAppADs.adFree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import app.ads.AdPreferences;

import app.billing2.AcknowledgeCallback;
import app.billing2.BillingErrorCallback;
import app.billing2.BillingHelper;
import app.billing2.BillingListener;

import java.util.ArrayList;
import java.util.List;

public class HoroAdFreeActivity extends androidx.appcompat.app.AppCompatActivity {


    /**
     * Created in onCreate, so any billing call made before onCreate would hit null.
     */
    BillingHelper billingHelper;
    /**
     * Billing and connection errors only show the helper's debug message as a toast, and the
     * screen stays open so the user can retry.
     */
    BillingErrorCallback errorCallback = new BillingErrorCallback() {
        @Override
        public void onBillingError(final String responseCode, String debugMessage) {
            Toast.makeText(getApplicationContext(), debugMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onDisconnected(String debugMessage) {
            Toast.makeText(getApplicationContext(), debugMessage, Toast.LENGTH_SHORT).show();
        }
    };
    BillingListener purchaseListener = new BillingListener() {
        @Override
        public void onPurchasesResult(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // A failed response, a null list or an empty list ends the flow silently, with no
            // toast.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || purchases == null || purchases.isEmpty()) {
                return;
            }
            // Only the first purchase in the list is handled, and any others are ignored.
            handlePurchase(purchases.get(0));
        }

        @Override
        public void onError(BillingResult billingResult) {

        }

        @Override
        public void onSkuDetailsResult(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
            // Passing this listener back in means the purchase outcome arrives at
            // onPurchasesResult above.
            billingHelper.launchSkuPurchase(HoroAdFreeActivity.this, skuDetailsList.get(0), this);
        }
    };

    private void handlePurchase(Purchase purchase) {
        // A PENDING or unspecified purchase stops here. It is neither acknowledged nor unlocked.
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        billingHelper.acknowledgePurchase(purchase, acknowledgeCallback);
    }

    /**
     * This is the last step of the chain, and it runs only after the acknowledgement request
     * finishes.
     */
    AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback() {
        @Override
        public void onSuccess(final Purchase purchase, final BillingResult billingResult) {
            // The purchase state is checked again before the product is unlocked, so a purchase
            // that is not PURCHASED never sets the flag.
            if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                return;
            }
            // This writes the horoscope-specific ad-free flag, which is separate from the general
            // flag that RemoveAdsActivity sets.
            AdPreferences.getInstance(HoroAdFreeActivity.this).setHoroAdFree(true);
            finish();
        }

        @Override
        public void onFailure() {
            // The user sees a fixed English message here, whereas the other toasts use localized
            // resources.
            Toast.makeText(getApplicationContext(), "Purchase Failed", Toast.LENGTH_SHORT).show();
        }
    };


    private void onRemoveAdsClick(View view) {
        Analytics.getInstance().logClick(0, "fa_menu_remove_horoscope_ads_purchase", "horoscope_ad_free_activity");
        // Without a connection, no billing query is started and the user gets the localized
        // no-network message.
        if (Utils.isOnline(getApplicationContext())) {
            final ArrayList<String> productIds = new ArrayList<>();
            productIds.add("horoscope_ads.remove");
            // Both the details result and the later purchase results go to purchaseListener, and
            // errors go to errorCallback.
            billingHelper.queryProductDetails(BillingClient.SkuType.INAPP, purchaseListener, errorCallback, productIds);
        } else Toast.makeText(getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoad_free);
        // This is applied right after the layout is set, so the purchase screen is covered from
        // its first frame.
        Utils.preventCapture(this);
        // The helper gets errorCallback at construction time, so connection failures are reported
        // even before the first tap.
        billingHelper = new BillingHelper(this, errorCallback);
        findViewById(R.id.bt_removeAD).setOnClickListener(this::onRemoveAdsClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is disposed before the callback fields are cleared, so it cannot be left
        // holding callbacks that are about to be nulled.
        billingHelper.dispose();
        errorCallback = null;
        purchaseListener = null;
        acknowledgeCallback = null;
    }

}
