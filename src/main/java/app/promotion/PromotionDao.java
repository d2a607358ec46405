/*
 * Contract for storing, listing and wiping the stored promotion rows.
 */
package app.promotion;

import com.promotion_lib.model.PromotionResponseData;

import java.util.List;

public interface PromotionDao {

    void insert(List<PromotionResponseData> promotions);

    List<PromotionResponseData> getAll();

    void clear();
}
