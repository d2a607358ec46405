/*
 * Static slot for one shared HolidayRepository; getHolidayDataManager returns null until
 * setHolidayDataManager is called, and each call replaces the earlier value.
 */
package com.bravalia.qualetec.network.repository;

public final class HolidayRepositoryKt {
    private static HolidayRepository holidayDataManager = null;

    public static final HolidayRepository getHolidayDataManager() {
        return holidayDataManager;
    }

    public static final void setHolidayDataManager(HolidayRepository holidayRepository) {
        holidayDataManager = holidayRepository;
    }
}
