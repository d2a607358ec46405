/*
 * Reports a festival detail fetch's outcome: the data on success, the error on failure.
 */
package app.festival2;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetailData;

public interface FestivalDetailCallback {
    void onSuccess(FestivalDetailData festivalDetailData);

    void onFail(Throwable throwable);
}
