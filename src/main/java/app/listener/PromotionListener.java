package app.listener;

import com.promotion_lib.model.PromotionResponseData;

import java.util.List;

/**
 * Receives the promotions of a slot, sorted by their position there, or why none could be had.
 */
public interface PromotionListener {

    /**
     * The list is ordered by each promotion's position in the slot.
     */
    void onSuccess(List<PromotionResponseData> data);

    void onFailure(int errorCode, String errorMessage);
}
