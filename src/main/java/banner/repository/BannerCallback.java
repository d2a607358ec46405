/*
 * Handles the result of one enqueued banner request and carries the arguments needed to retry it.
 * On a network failure with refresh set, it falls back to the local cache with refresh false, so a
 * second failure ends at the listener. Every HTTP response, including error statuses, goes to
 * BannerResponseTask on the disk executor, because that path writes the database.
 */
package banner.repository;

import android.content.Context;

import com.privolio.banner_lib.model.BannerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.promotion.AppExecutors;
import banner.util.BannerListener;

class BannerCallback implements Callback<BannerResponse> {

    final BannerRepository repository;
    final Context context;
    final BannerListener listener;
    /**
     * True only for the first attempt in a chain. Fallbacks started from here pass false, which
     * stops further retries.
     */
    final boolean refresh;
    final String language;
    final String userId;
    final String token;

    BannerCallback(final BannerRepository repository, final Context context, final BannerListener listener,
                          final boolean refresh, final String language, final String userId, final String token) {

        this.repository = repository;
        this.context = context;
        this.listener = listener;
        this.refresh = refresh;
        this.language = language;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onFailure(final Call<BannerResponse> call, final Throwable t) {

        t.printStackTrace();

        if (refresh) {

            // The stored language, userId and token go back in as loadBanners' language, phoneType
            // and appVersion.
            repository.loadBanners(this.context, this.language, userId, token, this.listener, false);
        } else {

            this.listener.onFailure("exception --> banner data not available..");
        }
    }

    @Override
    public void onResponse(final Call<BannerResponse> call, final Response<BannerResponse> httpResponse) {
        AppExecutors.getInstance().getDiskIoExecutor().execute(new BannerResponseTask(this, call, httpResponse));
    }
}
