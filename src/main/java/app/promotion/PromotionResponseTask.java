/*
 * Handles a received promotion response on the disk executor. A body with status true and code 200
 * replaces the stored promotions with the new list, sorted for the request's filter. It then
 * records the current time as the fetch timestamp and hands the list to the listener. An
 * unsuccessful or missing body either falls back to local data or reports code 100, depending on
 * the callback's fallback flag.
 */
package app.promotion;

import com.promotion_lib.database.PromotionDatabase;
import com.promotion_lib.model.PromotionDataFetchTimeStamp;
import com.promotion_lib.model.PromotionResponse;
import com.promotion_lib.model.PromotionResponseData;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

class PromotionResponseTask implements Runnable {
    final PromotionCallback callback;
    final Response retrofitResponse;

    PromotionResponseTask(PromotionCallback callback, Response retrofitResponse) {
        this.callback = callback;
        this.retrofitResponse = retrofitResponse;
    }

    @Override
    public void run() {
        // body() is null when the HTTP status is not a success, for example 404, and that case
        // takes the fallback branch below.
        PromotionResponse promotionResponse = (PromotionResponse) retrofitResponse.body();

        if (promotionResponse != null) {

            if (promotionResponse.isStatus() && promotionResponse.getCode() == 200) {

                // Old rows are removed first so the new list does not collide with stored rows
                // under the insert's abort-on-conflict rule.
                PromotionDatabase.getInstance(callback.context).promotionDao().clear();

                List<PromotionResponseData> promotionResponseData = promotionResponse.getData();

                switch (callback.filter) {
                    case "POPUP":
                        Collections.sort(promotionResponseData, new PromotionRepository.PopupComparator());
                        break;
                    case "EXIT":
                        Collections.sort(promotionResponseData, new PromotionRepository.ExitComparator());
                        break;
                    case "MORE_GAMES":
                        Collections.sort(promotionResponseData, new PromotionRepository.MoreGamesComparator());
                        break;
                    case "MENU":
                        Collections.sort(promotionResponseData, new PromotionRepository.MenuComparator());
                        break;
                }

                // The list is stored in its sorted order, though getAll later returns it ordered
                // by guid.
                PromotionDatabase.getInstance(callback.context).promotionDao().insert(promotionResponseData);

                PromotionDataFetchTimeStamp timeStamp = new PromotionDataFetchTimeStamp();
                // fetchPromotions measures the 24-hour age against this time.
                timeStamp.setTimestamp(new Date().getTime());
                PromotionDatabase.getInstance(callback.context).promotionTimestampDao().insert(timeStamp);

                callback.listener.onSuccess(promotionResponseData);
            } else {

                if (callback.allowFallback) {
                    callback.repository.loadFromLocal(callback.context, callback.filter, callback.baseUrl, callback.apiKey, callback.listener, false);
                } else {
                    callback.listener.onFailure(100, "Promotion data not found.");
                }

            }
        } else {
            if (callback.allowFallback) {
                callback.repository.loadFromLocal(callback.context, callback.filter, callback.baseUrl, callback.apiKey, callback.listener, false);
            } else {
                callback.listener.onFailure(100, "Promotion data not found..");
            }
        }
    }
}
