package holidays;

import com.bravalia.qualetec.calendar.HolidaysDaysBean;

import java.util.List;

/**
 * The holidays of one day, one list for each of the four holiday kinds, in the order the holiday
 * lists are loaded.
 */
public class MonthHolidays {
    private List<HolidaysDaysBean> firstHolidays;
    private List<HolidaysDaysBean> secondHolidays;
    private List<HolidaysDaysBean> thirdHolidays;
    private List<HolidaysDaysBean> fourthHolidays;

    public List<HolidaysDaysBean> getFirstHolidays() {
        return firstHolidays;
    }

    public void setFirstHolidays(List<HolidaysDaysBean> firstHolidays) {
        this.firstHolidays = firstHolidays;
    }

    public List<HolidaysDaysBean> getSecondHolidays() {
        return secondHolidays;
    }

    public void setSecondHolidays(List<HolidaysDaysBean> secondHolidays) {
        this.secondHolidays = secondHolidays;
    }

    public List<HolidaysDaysBean> getThirdHolidays() {
        return thirdHolidays;
    }

    public void setThirdHolidays(List<HolidaysDaysBean> thirdHolidays) {
        this.thirdHolidays = thirdHolidays;
    }

    public List<HolidaysDaysBean> getFourthHolidays() {
        return fourthHolidays;
    }

    public void setFourthHolidays(List<HolidaysDaysBean> fourthHolidays) {
        this.fourthHolidays = fourthHolidays;
    }
}
