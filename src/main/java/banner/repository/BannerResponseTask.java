/*
 * Processes one banner HTTP response on the disk executor. It logs the request and response, then
 * checks the body. A non-empty data list replaces the cached banner rows, records today's date
 * under "banner_date", and is delivered sorted. A null body, null data or an empty list instead
 * falls back to the cache when the callback's refresh flag is set. Otherwise it reports failure.
 * It depends on the callback for the repository, context, listener and retry arguments.
 */
package banner.repository;

import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

import banner.util.AppLog;
import banner.util.PrefsStore;

class BannerResponseTask implements Runnable {

        final BannerCallback callback;
        final Call<BannerResponse> call;
        final Response<BannerResponse> httpResponse;

        BannerResponseTask(final BannerCallback callback, final Call<BannerResponse> call,
                                  final Response<BannerResponse> httpResponse) {

            this.callback = callback;
            this.call = call;
            this.httpResponse = httpResponse;
        }

        @Override
        public void run() {

            AppLog.log("banner", "res1 :" + callback.repository.bodyToString(call.request()));
            AppLog.log("banner", "res2 :" + call.request().body().toString());
            AppLog.log("banner", "res8 :" + call.request().url());
            AppLog.log("banner", "res3 :" + httpResponse.body());
            AppLog.log("banner", "res4 :" + httpResponse.headers());
            AppLog.log("banner", "res :" + httpResponse.message());

            BannerResponse bannerResponse = httpResponse.body();

            if (bannerResponse != null && bannerResponse.getData() !=null && bannerResponse.getData().size() > 0) {

                AppLog.log("banner", "baner response");

                // Deleting before inserting leaves the cache holding only this response's banners.
                BannerDatabase.getInstance(callback.context).bannerDao().deleteAll();

                BannerDatabase.getInstance(callback.context).bannerDao().insertAll(bannerResponse.getData());

                AppLog.log("banner", "data insert into db " + bannerResponse.getData().size());

                // The stored value has day precision, in the yyyy-MM-dd pattern, and is the date
                // refreshBanners later checks for freshness.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String addingDate = sdf.format(new Date());
                PrefsStore.getInstance(callback.context).save(addingDate, "banner_date");
                // The same list that was just inserted is sorted in place and delivered.
                callback.repository.sortAndDeliver(callback.listener, bannerResponse.getData());

            } else {

                // An error status usually has a null body and ends up here too.
                if (callback.refresh) {
                    callback.repository.loadBanners(callback.context, callback.language, callback.userId, callback.token, callback.listener, false);
                } else {
                    callback.listener.onFailure("banner data not available..");
                }
            }
        }
    }
