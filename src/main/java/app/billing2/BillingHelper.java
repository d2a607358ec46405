/*
 * Drives a billing library client that reports purchase results back to this object through
 * onPurchasesUpdated. Query methods first store the caller's listeners and ids in fields. They
 * then run the query at once if the client is ready, or after startConnection reports a successful
 * setup. Results go to the stored BillingListener for the SKU flow or ProductListener for the
 * subscription product flow, and setup or availability failures go to a BillingErrorCallback.
 * DetailsResponseListener and HistoryConnectionListener read the package-visible fields
 * productListener, productId, context and billingClient when their callbacks fire.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.CalendarApplication;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.google.common.collect.ImmutableList;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class BillingHelper implements PurchasesUpdatedListener {
   /**
    * Built in the constructor with this object as its purchases listener, and set to null by
    * dispose.
    */
   public com.android.billingclient.api.BillingClient billingClient;
   final Context context;
   /**
    * Last listener given to launchProductPurchase or querySubscriptionDetails; read when responses
    * arrive, not when requests are made.
    */
   ProductListener productListener;
   /**
    * Only queryProductDetails assigns it; it is the id passed to error callbacks on connection and
    * availability failures.
    */
   String productId;
   /**
    * First entry of the productIds list last given to queryProductDetails; consumeDorrotecPurchase
    * compares it with the two dorrotec keys.
    */
   private String productKey;
   /**
    * Set by queryProductDetails and launchSkuPurchase, cleared by dispose.
    */
   private BillingListener purchasesListener;
   /**
    * Starts as the constructor's callback and is replaced by each queryProductDetails or
    * querySubscriptionDetails call.
    */
   private BillingErrorCallback errorListener;

   /**
    * Response code 0 (OK) calls onSuccess and any other code calls onFailure; the token string
    * from the consume callback is not read.
    */
   private static void handleAcknowledgeResult(AcknowledgeCallback callback, Purchase purchase, BillingResult billingResult, String str) {
      if (billingResult.getResponseCode() == 0) {
         callback.onSuccess(purchase, billingResult);
      } else {
         callback.onFailure();
      }

   }

   /**
    * Same 0-or-failure split as handleAcknowledgeResult, for the acknowledge call, whose callback
    * carries no token.
    */
   private static void handlePurchaseResult(AcknowledgeCallback callback, Purchase purchase, BillingResult billingResult) {
      if (billingResult.getResponseCode() == 0) {
         callback.onSuccess(purchase, billingResult);
      } else {
         callback.onFailure();
      }

   }

   /**
    * Same 0-or-failure split as handleAcknowledgeResult, used by consumeDorrotecPurchase.
    */
   private static void handleDorrotecResult(AcknowledgeCallback callback, Purchase purchase, BillingResult billingResult, String str) {
      if (billingResult.getResponseCode() == 0) {
         callback.onSuccess(purchase, billingResult);
      } else {
         callback.onFailure();
      }

   }

   /**
    * enablePendingPurchases is called before build, as this library version requires. Every
    * purchase update from this client arrives in onPurchasesUpdated.
    */
   public BillingHelper(Context context, BillingErrorCallback errorCall) {
      this.errorListener = errorCall;
      this.context = context;
      this.billingClient = com.android.billingclient.api.BillingClient.newBuilder(context)
              .setListener(this)
              .enablePendingPurchases()
              .build();
   }

   /**
    * Code 0 with a non-empty list goes to onSkuDetailsResult. Code 0 with an empty list falls to
    * onError, and code 0 with a null list throws NullPointerException from requireNonNull. Code 3,
    * BILLING_UNAVAILABLE in the library, goes to the error callback with the billingUnavailable
    * text instead of onError.
    */
   private void handleDetailsResponse(BillingListener listener, BillingErrorCallback errorCallback, String productId, BillingResult billingResult, List details) {
      if (billingResult.getResponseCode() == 0 && Objects.requireNonNull(details).size() > 0) {
         listener.onSkuDetailsResult(billingResult, details);
      } else if (billingResult.getResponseCode() == 3) {
         errorCallback.onBillingError(productId, context.getString(R.string.billingUnavailable));
      } else {
         listener.onError(billingResult);
      }

   }

   /**
    * Only the first id in productIds is queried, and an empty list throws
    * IndexOutOfBoundsException. The productId argument is passed to setType, so it must be a SKU
    * type such as inapp or subs for the query to match anything.
    */
   private void queryPurchaseDetails(ArrayList productIds, String productId, BillingListener listener, BillingErrorCallback errorCallback) {
      List<String> skuList = new ArrayList<>();
      skuList.add((String)productIds.get(0));
      com.android.billingclient.api.SkuDetailsParams.Builder paramBuilder = com.android.billingclient.api.SkuDetailsParams.newBuilder();
      paramBuilder.setSkusList(skuList).setType(productId);
      this.billingClient.querySkuDetailsAsync(paramBuilder.build(), (skuResult, list) -> handleDetailsResponse(listener, errorCallback, productId, skuResult, list));
   }

   /**
    * Builds a one-item query for a product of type subs. DetailsResponseListener handles the
    * response and reports to the productListener field rather than to a parameter.
    */
   private void querySubscriptions(String subscriptionId, BillingErrorCallback errorCallback) {
      ImmutableList productList = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionId).setProductType("subs").build());
      QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
              .setProductList(productList)
              .build();
      billingClient.queryProductDetailsAsync(params, new DetailsResponseListener(this, errorCallback));
   }

   /**
    * planIndex selects one of the product's subscription offers, whose token the flow needs. A
    * product without subscription offers gives a null list and a NullPointerException, and an
    * index past the end throws IndexOutOfBoundsException. The outcome arrives later in
    * onPurchasesUpdated, which reads the productListener stored first.
    */
   public void launchProductPurchase(Activity activity, ProductDetails details, ProductListener listener, int planIndex) {
      productListener = listener;
      String offerToken = details.getSubscriptionOfferDetails()
              .get(planIndex)
              .getOfferToken();
      ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
              .setProductDetails(details)
              .setOfferToken(offerToken)
              .build());
      BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
              .setProductDetailsParamsList(productDetailsParamsList)
              .build();
      billingClient.launchBillingFlow(activity, billingFlowParams);
   }

   /**
    * Code 0 with a non-null list reports success to both stored listeners. Code 0 with a null
    * list, and every other code, reports failure to both. Code 7, ITEM_ALREADY_OWNED in the
    * library, takes the same actions as the last branch. A listener that is null is skipped.
    */
   @Override
   public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
      if (billingResult.getResponseCode() == 0 && purchases != null) {
         if (purchasesListener != null) {
            purchasesListener.onPurchasesResult(billingResult, purchases);
         }
         if (productListener != null) {
            productListener.onPurchases(billingResult, purchases);
         }
      } else if (billingResult.getResponseCode() == 7) {
         if (purchasesListener != null) {
            purchasesListener.onError(billingResult);
         }
         if (productListener != null) {
            productListener.onFailure(billingResult);
         }
      } else {
         if (purchasesListener != null) {
            purchasesListener.onError(billingResult);
         }
         if (productListener != null) {
            productListener.onFailure(billingResult);
         }
      }

   }

   /**
    * Consumes the purchase by its token through consumeAsync, which lets an in-app item be bought
    * again, and reports through handleAcknowledgeResult.
    */
   public void acknowledgePurchase(Purchase purchase, AcknowledgeCallback callback) {
      com.android.billingclient.api.ConsumeParams acknowledgePurchaseParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
      billingClient.consumeAsync(acknowledgePurchaseParams, (billingResult, str) -> handleAcknowledgeResult(callback, purchase, billingResult, str));
   }

   /**
    * Acknowledges the purchase by its token through acknowledgePurchase, without consuming it, and
    * reports through handlePurchaseResult.
    */
   public void consumePurchase(Purchase purchase, AcknowledgeCallback callback) {
      com.android.billingclient.api.AcknowledgePurchaseParams consumeParams = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
              .setPurchaseToken(purchase.getPurchaseToken())
              .build();
      billingClient.acknowledgePurchase(consumeParams, billingResult -> handlePurchaseResult(callback, purchase, billingResult));
   }

   public void consumeDorrotecPurchase(Purchase purchase, AcknowledgeCallback callback) {
      // Consumes only when productKey matches one of the two dorrotec keys. Otherwise the callback
      // is never invoked. productKey is null until queryProductDetails has run.
      if (productKey.equals(CalendarApplication.getAppContext().getString(R.string.key_dorrotec_pdf)) || productKey.equals(CalendarApplication.getAppContext().getString(R.string.key_dorrotec_pdf_disount))) {
         com.android.billingclient.api.ConsumeParams acknowledgePurchaseParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
         billingClient.consumeAsync(acknowledgePurchaseParams, (billingResult, str) -> handleDorrotecResult(callback, purchase, billingResult, str));
      }

   }

   /**
    * onReady runs only when setup returns code 0. On any other code it is dropped, and the error
    * is logged and reported with the stored productId only when errorListener is set. A later
    * disconnect is reported through onDisconnected and no reconnect is attempted here.
    */
   public void startConnection(final Runnable onReady) {
      billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
         @Override
         public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
               if (onReady != null) {
                  onReady.run();
               }
            } else if (errorListener != null) {
               errorListener.onBillingError(productId, billingResult.getDebugMessage());
               Log.e("Billing connection", billingResult.getDebugMessage());
            }

         }

         @Override
         public void onBillingServiceDisconnected() {
            Log.e("Billing Manager", "Service Disconnected");
            if (errorListener != null) {
               errorListener.onDisconnected(productId);
            }

         }
      });
   }

   /**
    * productListener and errorListener keep their references. After this call, methods here that
    * reach billingClient throw NullPointerException, including queryProductDetails, whose null
    * check leads into startConnection.
    */
   public void dispose() {
      billingClient.endConnection();
      billingClient = null;
      purchasesListener = null;
   }

   /**
    * Opens a new connection on every call without checking isReady. HistoryConnectionListener runs
    * the purchases query for type once setup succeeds.
    */
   public void queryPurchaseHistoryByType(String type, PurchaseHistoryListener listener, BillingErrorCallback errorCallback) {
      billingClient.startConnection(new HistoryConnectionListener(this, type, listener, errorCallback));
   }

   /**
    * The same connect-then-query flow as queryPurchaseHistoryByType, fixed to type subs. Setup
    * codes other than 0 and 3 report nothing.
    */
   public void queryPurchaseHistory(final PurchaseHistoryListener listener, final BillingErrorCallback errorCallback) {
      this.billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
         @Override
         public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
               billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("subs").build(), new com.android.billingclient.api.PurchasesResponseListener() {
                  @Override
                  public void onQueryPurchasesResponse(BillingResult historyResult, List<Purchase> purchasesList) {
                     // The list is forwarded whatever code historyResult carries.
                     listener.onHistoryResult("subs", purchasesList);
                  }
               });
            }

            // BILLING_UNAVAILABLE; the code-0 branch and this one exclude each other.
            if (billingResult.getResponseCode() == 3) {
               errorCallback.onBillingError("subs", context.getString(R.string.billingUnavailable));
            }

         }

         @Override
         public void onBillingServiceDisconnected() {
            Log.d("billing issue", "2233");
         }
      });
   }

   /**
    * Listeners, productId and productKey are stored before any connection, so callbacks and
    * consumeDorrotecPurchase see them. productIds must not be empty.
    */
   public void queryProductDetails(String productId, BillingListener listener, BillingErrorCallback errorCallback, ArrayList<String> productIds) {
      purchasesListener = listener;
      errorListener = errorCallback;
      this.productId = productId;
      productKey = productIds.get(0);
      // The lambda reads productIds only when it runs, so for a fresh connection it sees the list
      // as it is once setup finishes.
      Runnable queryRunnable = () -> queryPurchaseDetails(productIds, productId, listener, errorCallback);
      // A null or not-ready client goes through startConnection, which runs the query only after a
      // successful setup; a ready client runs it at once on the calling thread.
      if (this.billingClient == null || !this.billingClient.isReady()) {
         this.startConnection(queryRunnable);
      } else {
         queryRunnable.run();
      }
   }

   /**
    * The errorListener parameter hides the field of the same name, so the field is set through
    * this. The outcome reaches the ProductListener through DetailsResponseListener.
    */
   public void querySubscriptionDetails(ProductListener listener, BillingErrorCallback errorListener, String subscriptionId) {
      productListener = listener;
      this.errorListener = errorListener;
      // assigns the field to itself, so productId keeps its earlier value
      productId = productId;
      Runnable queryRunnable = () -> querySubscriptions(subscriptionId, errorListener);
      if (billingClient == null || !billingClient.isReady()) {
         startConnection(queryRunnable);
      } else {
         queryRunnable.run();
      }
   }

   /**
    * The listener is stored even when skuDetails is null; then no flow starts and nothing is
    * reported for this call.
    */
   public void launchSkuPurchase(Activity context, SkuDetails skuDetails, BillingListener listener) {
      purchasesListener = listener;
      if (skuDetails != null) {
         BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                 .setSkuDetails(skuDetails)
                 .build();
         billingClient.launchBillingFlow(context, flowParams);
      }

   }
}
