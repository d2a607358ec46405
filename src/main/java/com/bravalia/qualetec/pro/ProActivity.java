/*
 * Screen that sells the pro upgrade through a billing helper and, once a purchase is acknowledged,
 * switches the app into pro mode. The listeners built in initListeners chain the flow: SKU details
 * start a purchase of the first SKU, the first returned purchase is acknowledged, and a successful
 * acknowledgement calls activatePro. A purchase-history listener can also activate pro when the
 * pro key is found among owned in-app purchases. The listeners must exist before BillingHelper is
 * constructed, and onDestroy disposes the helper and drops them.
 */
package com.bravalia.qualetec.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.CalendarApplication;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileViewModel;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import app.ads.AdPreferences;

import app.billing2.AcknowledgeCallback;
import app.billing2.BillingErrorCallback;
import app.billing2.BillingHelper;
import app.billing2.BillingListener;
import app.billing2.PurchaseHistoryListener;

import prouser.ProUserRequest;

import java.util.List;

public class ProActivity extends AppCompatActivity implements ClickHandler {

    /**
     * Created in onCreate with messageListener as its error sink and disposed in onDestroy.
     */
    BillingHelper billingHelper;
    BillingListener billingListener;
    BillingErrorCallback messageListener;
    AcknowledgeCallback purchaseListener;
    PurchaseHistoryListener ownedPurchasesListener;
    CreateProfileViewModel profileViewModel;

    /**
     * The outcome of the acknowledgement arrives on purchaseListener, whose onSuccess activates
     * pro.
     */
    private void handlePurchase(Purchase purchase)
    {
        billingHelper.acknowledgePurchase(purchase, purchaseListener);
    }

    /**
     * When logged in, the pro flag is also sent to the server through the profile view model. The
     * ad-free and pro preferences are set locally in every case, then Home is started and this
     * screen closes.
     */
    private void activatePro() {

        if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).isLogin()) {
            UserBeeen mBeen = new UserBeeen();
            mBeen = Utils.getUserBeen();
            ProUserRequest proRequest = new ProUserRequest();
            proRequest.setUserId(mBeen.getUserId());
            proRequest.setProAccount(true);
            profileViewModel.setProUser(proRequest);

        }
        AdPreferences.getInstance(ProActivity.this).setAdFree(true);
        PreferenceUtills.getInstance(ProActivity.this).setIsProAccount(true);
        Intent intent = new Intent(ProActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void initListeners() {
        messageListener = new BillingErrorCallback() {
            @Override
            public void onBillingError(String key, String displayMessage) {
                Toast.makeText(getApplicationContext(), displayMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDisconnected(String message) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        billingListener = new BillingListener() {
            @Override
            public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
                // Only the first purchase in the list is handled, so the list must hold at least
                // one entry or get(0) throws IndexOutOfBoundsException.
                handlePurchase(purchases.get(0));
            }

            @Override
            public void onError(BillingResult billingResult) {

            }

            @Override
            public void onSkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Buys the first SKU returned and passes this same listener, so the purchase
                // result comes back to onPurchasesResult above.
                billingHelper.launchSkuPurchase(ProActivity.this, skuDetailsList.get(0), this);
            }
        };
        purchaseListener = new AcknowledgeCallback() {

            @Override
            public void onSuccess(Purchase purchase, BillingResult billingResult) {
                activatePro();
            }

            @Override
            public void onFailure() {
                // A failed acknowledgement is logged to analytics before the user sees the toast.
                Analytics.getInstance().logClick(0, "fa_get_pro_failure", "pro_activity");
                Toast.makeText(getApplicationContext(),"Purchase Failed",Toast.LENGTH_SHORT).show();
            }
        };
        ownedPurchasesListener = new PurchaseHistoryListener() {
            @Override
            public void onHistoryResult(String skuType, List<Purchase> purchases) {

                // Only in-app results are checked, with the pro key string naming the product to
                // look for; other SKU types are ignored.
                if (skuType.equals(BillingClient.SkuType.INAPP)) {
                    if
                    (Utils.isInPurchaseList(
                            purchases, getString(R.string.key_pro))) {
                        activatePro();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),getString(R.string.no_pro),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
    }
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with LocaleHelper so resources resolve in the locale it returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        profileViewModel = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        // initListeners must run first because the helper receives messageListener at
        // construction, and that field would otherwise still be null.
        initListeners();
        billingHelper = new BillingHelper(this,messageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing helper, then clears the listener fields, which are anonymous inner
        // classes holding a reference to this activity.
        billingHelper.dispose();
        billingListener = null;
        messageListener = null;
        purchaseListener = null;
        ownedPurchasesListener = null;
    }
}
