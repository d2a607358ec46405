/*
 * Gets the promotion list for a filter, from the local PromotionTable or the remote API, and hands
 * it to a PromotionListener. fetchPromotions reads the stored fetch timestamp on the network
 * executor. It calls the API when that time is at least 24 hours old, and otherwise loadFromLocal
 * reads the stored rows on the disk executor, sorts them for the filter and reports them. A local
 * miss leads to a remote call and a remote failure to a local read, with a flag that stops the
 * cycle: a local read that finds nothing calls the API with fallback off, so a second failure
 * reaches the listener.
 */
package app.promotion;

import android.content.Context;
import android.util.Log;

import com.promotion_lib.database.PromotionDatabase;
import com.promotion_lib.model.PromotionDataFetchTimeStamp;
import com.promotion_lib.model.PromotionRequestBody;
import com.promotion_lib.model.PromotionResponseData;

import app.api.PromotionApi;
import app.listener.PromotionListener;
import app.network.ApiClient;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class PromotionRepository {

    // For Singleton instantiation
    private static final Object lock = new Object();
    private static PromotionRepository instance;

    public static PromotionRepository getInstance() {
        if (instance == null) {
            synchronized (lock) {
                instance = new PromotionRepository();
            }
        }

        return instance;
    }

    // Returns the hours passed since the stored fetch time
    private long elapsedHours(long currentTimeMillis, long storeInSharedPref) {

        // Now minus the stored time: the time passed since the last fetch.
        long date = currentTimeMillis - storeInSharedPref;

        // Hours part of the difference, wrapped into a day, kept for logging only.
        long hours = date / (60 * 60 * 1000) % 24;

        Log.d("repository", hours + " hours, ");

        // Whole hours elapsed, truncated: 90 minutes gives 1, and 24 is reached only after a full
        // day. A stored time in the future gives a negative count.
        return date / (60 * 60 * 1000);
    }

    private static void clearDatabase(Context context) {
        final PromotionDatabase db = PromotionDatabase.getInstance(context);
        // Both tables are wiped, so the next fetchPromotions finds no timestamp and reads local
        // data. That data is now empty, so the request goes on to the API.
        db.promotionDao().clear();
        db.promotionTimestampDao().clear();
    }

    public void clearDatabaseAsync(Context context) {
        // Runs on the single disk thread, so the deletes queue behind any other database work.
        AppExecutors.getInstance().getDiskIoExecutor().execute(() -> clearDatabase(context));
    }

    final void loadFromLocal(Context context, String filter, String baseUrl, String apiKey, PromotionListener listener, boolean isTried) {
        Log.d("repository", "promotion fetched from local");
        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final PromotionDatabase db = PromotionDatabase.getInstance(context);
                List<PromotionResponseData> promotionResponseData = db.promotionDao().getAll();

                // Non-empty data is sorted and reported. An empty table triggers a remote call
                // with fallback off, so a failed call is reported instead of sending control back
                // here.
                if (promotionResponseData != null && promotionResponseData.size() >= 1) {
                    // filter must not be null, since a switch on a String dereferences it. Any
                    // other value leaves the rows in the guid order getAll returns.
                    switch (filter) {
                        case "POPUP":
                            Collections.sort(promotionResponseData, new PopupComparator());
                            break;
                        case "EXIT":
                            Collections.sort(promotionResponseData, new ExitComparator());
                            break;
                        case "MORE_GAMES":
                            Collections.sort(promotionResponseData, new MoreGamesComparator());
                            break;
                        case "MENU":
                            Collections.sort(promotionResponseData, new MenuComparator());
                            break;
                    }
                    listener.onSuccess(promotionResponseData);
                } else {
                    fetchFromRemote(context, filter, baseUrl, apiKey, listener, false);
                }

            }
        });
    }

    private void fetchFromRemote(Context context, String filter, String baseUrl, String apiKey, PromotionListener
            listener, boolean isTried) {
        Log.d("repository", "promotion fetched from remote");
        PromotionRequestBody body = new PromotionRequestBody();
        body.appKey = "YOUR_PROMOTION_APP_KEY";
        body.filter = filter;
        // enqueue returns at once, and PromotionCallback receives the result later through
        // Retrofit's callback executor.
        ApiClient.getClient(baseUrl, apiKey, context).create(PromotionApi.class).getPromotions(body)
                .enqueue(new PromotionCallback(this, context, filter, listener, isTried, baseUrl, apiKey));
    }

    public void fetchPromotions(Context context, String filter, String baseUrl, String apiKey, PromotionListener
            listener) {
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final PromotionDatabase db = PromotionDatabase.getInstance(context);
                PromotionDataFetchTimeStamp timeStamp = db.promotionTimestampDao().getLatest();

                // With no timestamp row the check is false, so a first run reads local data. A
                // stored time 30 hours old gives 30, which is at least 24, so the request goes
                // remote; 23 hours 59 minutes gives 23 and stays local.
                final boolean shouldFetchFromRemote = (timeStamp != null)
                        && elapsedHours(new Date().getTime(), timeStamp.getTimestamp()) >= 24;

                if (shouldFetchFromRemote) {
                    fetchFromRemote(context, filter, baseUrl, apiKey, listener, true);
                } else {
                    loadFromLocal(context, filter, baseUrl, apiKey, listener, true);
                }
            }
        });
    }

    /**
     * Orders rows ascending by popupPos, so positions 3, 1, 2 become 1, 2, 3.
     */
    static class PopupComparator implements Comparator<PromotionResponseData> {
        @Override
        public int compare(PromotionResponseData o1, PromotionResponseData o
        ) {
            return Integer.compare(o1.getPopupPos(), o.getPopupPos());
        }
    }

    static class ExitComparator implements Comparator<PromotionResponseData> {
        @Override
        public int compare(PromotionResponseData o1, PromotionResponseData o2
        ) {
            return Integer.compare(o1.getExitPos(), o2.getExitPos());
        }
    }

    static class MoreGamesComparator implements Comparator<PromotionResponseData> {
        @Override
        public int compare(PromotionResponseData o1, PromotionResponseData o
        ) {
            return Integer.compare(o1.getMoreGamesPos(), o.getMoreGamesPos());
        }
    }

    static class MenuComparator implements Comparator<PromotionResponseData> {
        @Override
        public int compare(PromotionResponseData o, PromotionResponseData o1) {
            return Integer.compare(o.getMenuPos(), o1.getMenuPos());
        }
    }
}
