package app.db;

/**
 * Room DAO of the horoscope database; the cache is cleared through it (table `horoscope`).
 */
public interface HoroscopeDataDao {

    /**
     * Empties the whole table. There is no per-row delete.
     */
    void deleteAll();
}
