package app.db;

/**
 * Room DAO of the horoscope database; the cache is cleared through it (table `daily_timestamp`).
 */
public interface HoroscopeDao {

    /**
     * Empties the whole table. There is no per-row delete.
     */
    void deleteAll();
}
