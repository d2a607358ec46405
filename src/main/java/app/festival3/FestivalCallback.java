/*
 * Receives the outcome of a festival fetch: the festival list on success or the error on failure.
 */
package app.festival3;

import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;

import java.util.List;

public interface FestivalCallback {
    void onSuccess(List<Festival> festivals);

    void onFail(Throwable e);
}
