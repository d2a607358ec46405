/*
 * Result callback for holiday loads that delivers nested lists of HolidaysDaysBean on success or a
 * Throwable on failure.
 */
package holidays;

import com.bravalia.qualetec.calendar.HolidaysDaysBean;

import java.util.List;

public interface HolidaysCallback {
    void onSuccess(List<List<HolidaysDaysBean>> list);
    void onFail(Throwable t);
}
