/*
 * Declares the cached-banner store: add banners in bulk, read them all back, or clear them.
 */
package banner.repository;

import com.privolio.banner_lib.model.BannerData;

import java.util.List;

/**
 * Storage for cached banners.
 */
public interface BannerDao {

    void insertAll(List<BannerData> banners);

    List<BannerData> getAll();

    void deleteAll();
}
