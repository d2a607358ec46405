package app.discount.network;

import com.bravalia.qualetec.discount.DiscountResponse;

/**
 * Result of the discount request: the active offer, or the failure message.
 */
public interface DiscountCallback {
    void onSuccess(DiscountResponse response);

    /**
     * Called instead of onSuccess, with a readable reason for the failure.
     */
    void onFailure(String message);
}
