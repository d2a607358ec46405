/*
 * Carries the result of an asynchronous affiliate load: either UI models or an error message.
 */
package affiliate.store;

import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;

import java.util.ArrayList;

public interface AffiliateCallback {
    void onSuccess(final ArrayList<AffiliateUIModel> items);
    void onError(final String message);
}
