/*
 * Result callback for loading promotions: onSuccess gets the parsed Root, and onError gets a
 * message string.
 */
package promotion;

import com.bravalia.qualetec.bakthi_store.promotion.data.Root;

public interface PromotionCallback {

    void onSuccess(Root root);

    void onError(String message);
}
