/*
 * Supplies banners from a Room cache or the network, sorted by position, to a BannerListener.
 * refreshBanners checks the stored "banner_date": if it is fresh, it reads the cache, and
 * otherwise it fetches from the network. Each source falls back to the other once with refresh
 * false. Tracing it: a stale date leads to fetchRemote(true); if that fails, loadBanners runs; an
 * empty cache leads to fetchRemote(false); if that fails, onFailure fires. onSuccess always runs
 * on the disk executor, because sortAndDeliver is only called from disk-executor tasks.
 */
package banner.repository;

import android.content.Context;

import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerApiRequest;
import com.privolio.banner_lib.model.BannerData;
import com.privolio.banner_lib.model.BannerResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;

import app.promotion.AppExecutors;
import banner.api.ApiClientFactory;
import banner.api.BannerApi;
import banner.util.AppLog;
import banner.util.BannerListener;
import banner.util.PrefsStore;

public class BannerRepository {

    private static BannerRepository instance;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    private final Calendar calendar = Calendar.getInstance();
    private final Calendar calendarTwo = Calendar.getInstance();
    private final Calendar calendarThree = Calendar.getInstance();

    /**
     * Set only by getInstance, from the date of the first call; an instance created with the
     * constructor keeps zeros.
     */
    int day;
    int month;
    int year;

    private static final Object LOCK = new Object();

    public BannerRepository() {

    }

    // Reads the body of a copy of the request as text, for logging.
    final String bodyToString(final Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);

            return buffer.readUtf8();

        } catch (final IOException e) {

            // A failed write returns this fixed marker instead of throwing, so the logging call
            // that uses it gets a string.
            return "did not work";
        }
    }

    /**
     * The date fields are read from the calendar when the instance is created. MONTH is
     * zero-based, so March (2) is stored as 3.
     */
    public static BannerRepository getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                instance = new BannerRepository();
                instance.day = instance.calendar.get(Calendar.DAY_OF_MONTH);
                instance.month = instance.calendar.get(Calendar.MONTH) + 1;
                instance.year = instance.calendar.get(Calendar.YEAR);
            }
        }
        return instance;
    }

    /**
     * phoneType and appVersion are not sent in the request body; fetchRemote passes them to
     * ApiClientFactory when it builds the service.
     */
    public void refreshBanners(final Context context, String language, String phoneType, String appVersion, final BannerListener listener) {

        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Choose the local or remote source based on the stored banner date.
                if (PrefsStore.getInstance(context).isFresh("banner_date")) {

                    AppLog.log("banner", "baner local fetch 2");
                    loadBanners(context, language, phoneType, appVersion, listener, true);
                } else {

                    AppLog.log("banner", "baner remote fetch 1");
                    fetchRemote(context, language, phoneType, appVersion, listener, true);
                }
            }
        });
    }


    /**
     * Clears both tables but leaves the "banner_date" preference in place. A later refresh may
     * still take the cache path, find it empty, and fall through to the network.
     */
    public void clearBanners(final Context context) {

        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {

                BannerDatabase db = BannerDatabase.getInstance(context);

                db.bannerDao().deleteAll();
                db.bannerTimestampDao().deleteAll();
            }
        });
    }

   /**
    * Reads the cache on the disk executor. An empty or null table falls through to the network
    * with refresh false, so a failure there ends in onFailure instead of looping back here.
    */
   final void loadBanners(final Context context, String language, String phoneType, String appVersion, final BannerListener listener, final boolean refresh) {

        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {

                AppLog.log("repository", "banner data fetched from local ");

                BannerDatabase db = BannerDatabase.getInstance(context);
                List<BannerData> list =  db.bannerDao().getAll();

                if (list != null && list.size() > 0) {
                    AppLog.log("repository", "banner data fetched from local size: " + list.size());
                    sortAndDeliver(listener, list);
                } else {

                    fetchRemote(context,language,phoneType,appVersion,listener,false);
                }
            }
        });
    }

    /**
     * The request asks for today's active banners in ascending order, in the given language.
     * enqueue returns at once, and the result arrives in BannerCallback with this refresh flag.
     */
    private void fetchRemote(final Context context, String language, String phoneType, String appVersion, final BannerListener listener, final boolean refresh) {

        AppLog.log("repository", "banner data fetched from remote");

        BannerApiRequest bannerApiRequest = new BannerApiRequest();
        bannerApiRequest.setLanguage(language);
        bannerApiRequest.setSort("ASC");
        bannerApiRequest.setStatus("1");
        bannerApiRequest.setIsToday("true");

        final String lan = language;
        final String pt = phoneType;
        final String av = appVersion;

        final Call<BannerResponse> call = ApiClientFactory.createService(pt, av, context).create(BannerApi.class).fetchBanner(bannerApiRequest);

        call.enqueue(new BannerCallback(this, context, listener, refresh, lan, pt, av));
    }

    /**
     * Collections.sort reorders the given list in place before it is handed to the listener. For
     * example, positions 3, 1, 2 become 1, 2, 3.
     */
    final void sortAndDeliver(final BannerListener listener, List<BannerData> list) {

        Collections.sort(list, new PositionComparator());

        AppLog.log("banner", list.toString());

        listener.onSuccess(list);
    }

    static class PositionComparator implements Comparator<BannerData> {

        @Override
        public int compare(BannerData o1, BannerData o2) {
            // Integer.compare avoids the overflow a subtraction of two positions could cause.
            return Integer.compare(o1.position, o2.position);
        }
    }
}
