package banner.util;

import com.privolio.banner_lib.model.BannerData;

import java.util.List;

/**
 * Receives the banners, sorted by position, or why none could be had.
 */
public interface BannerListener {

    void onSuccess(List<BannerData> banners);

    /**
     * Called instead of onSuccess; message says why no banners came.
     */
    void onFailure(String message);
}
