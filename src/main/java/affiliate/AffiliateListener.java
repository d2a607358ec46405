package affiliate;

import com.bravalia.qualetec.affiliate_api.data.AffiliateResponse;

import java.util.ArrayList;

/**
 * Receives the affiliate (Amazon) items of one list, or that they could not be had.
 */
public interface AffiliateListener {

    void onSuccess(ArrayList<AffiliateResponse> list);

    /**
     * Called instead of onSuccess when the list could not be had.
     */
    void onError(String message);
}
