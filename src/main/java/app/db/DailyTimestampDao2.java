package app.db;

/**
 * Room DAO of the horoscope database; the cache is cleared through it (table `monthly_timestamp`).
 */
public interface DailyTimestampDao2 {

    /**
     * Empties the whole table. There is no per-row delete.
     */
    void deleteAll();
}
