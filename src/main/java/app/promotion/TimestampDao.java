/*
 * Contract for recording, reading and wiping promotion fetch times.
 */
package app.promotion;

import com.promotion_lib.model.PromotionDataFetchTimeStamp;

public interface TimestampDao {

    void insert(PromotionDataFetchTimeStamp timeStamp);

    PromotionDataFetchTimeStamp getLatest();

    void clear();
}
