/*
 * Groups one day's holidays into four separately set lists. The getters return the stored list as
 * is, so a list that was never set reads as null, not as an empty list.
 */
package holidays;

import com.bravalia.qualetec.calendar.HolidaysDaysBean;

import java.util.List;

/**
 * The holidays of one day, one list for each of the four holiday kinds, in the order the holiday
 * lists are loaded.
 */
public class MonthHolidays {
    /**
     * All four lists start null until their setter runs. The setters keep the caller's own list
     * object, so later changes the caller makes to that list show through here.
     */
    private List<HolidaysDaysBean> primaryHolidays;
    private List<HolidaysDaysBean> secondaryHolidays;
    private List<HolidaysDaysBean> tertiaryHolidays;
    private List<HolidaysDaysBean> otherHolidays;

    public List<HolidaysDaysBean> primaryHolidays() {
        return primaryHolidays;
    }

    public void setPrimaryHolidays(List<HolidaysDaysBean> primaryHolidays) {
        this.primaryHolidays = primaryHolidays;
    }

    public List<HolidaysDaysBean> secondaryHolidays() {
        return secondaryHolidays;
    }

    public void setSecondaryHolidays(List<HolidaysDaysBean> secondaryHolidays) {
        this.secondaryHolidays = secondaryHolidays;
    }

    public List<HolidaysDaysBean> tertiaryHolidays() {
        return tertiaryHolidays;
    }

    public void setTertiaryHolidays(List<HolidaysDaysBean> tertiaryHolidays) {
        this.tertiaryHolidays = tertiaryHolidays;
    }

    public List<HolidaysDaysBean> otherHolidays() {
        return otherHolidays;
    }

    public void setOtherHolidays(List<HolidaysDaysBean> otherHolidays) {
        this.otherHolidays = otherHolidays;
    }
}
