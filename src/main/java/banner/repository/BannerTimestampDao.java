package banner.repository;

/**
 * Storage for the times banners were fetched.
 */
public interface BannerTimestampDao {

    /**
     * Empties the whole table, so every stored fetch time is forgotten.
     */
    void deleteAll();
}
