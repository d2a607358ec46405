/*
 * Receives the outcome of one promotion request and routes it on, carrying the request's filter,
 * endpoint, key, listener and fallback flag so later steps can read local data. A transport
 * failure either falls back to the local table or reports code 100 to the listener. A received
 * response goes to PromotionResponseTask on the disk executor because handling it writes to the
 * database.
 */
package app.promotion;

import android.content.Context;

import com.promotion_lib.model.PromotionResponse;

import app.listener.PromotionListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PromotionCallback implements Callback<PromotionResponse> {
    final PromotionRepository repository;
    final Context context;
    final String filter;
    final PromotionListener listener;
    /**
     * When true, a failed request reads the local table instead of reporting an error.
     */
    final boolean allowFallback;
    final String baseUrl;
    final String apiKey;

    PromotionCallback(PromotionRepository repository, Context context, String filter,
                      PromotionListener listener, boolean allowFallback, String baseUrl, String apiKey) {
        this.repository = repository;
        this.context = context;
        this.filter = filter;
        this.listener = listener;
        this.allowFallback = allowFallback;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    @Override
    public void onFailure(Call<PromotionResponse> call, Throwable t) {
        if (allowFallback) {
            repository.loadFromLocal(context, filter, baseUrl, apiKey, listener, false);
        } else {
            listener.onFailure(100, "exception Promotion data not found");
        }

        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
        AppExecutors.getInstance().getDiskIoExecutor().execute(new PromotionResponseTask(this, response));
    }
}
