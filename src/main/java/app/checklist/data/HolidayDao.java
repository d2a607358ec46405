package app.checklist.data;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityHoliday;

import java.util.Date;
import java.util.List;

/**
 * Queries on the user's own holidays (the holiday table); implemented by HolidayDaoImpl.
 */
public interface HolidayDao extends BaseDao<EntityHoliday> {

    /**
     * Exposes every holiday row as LiveData that reloads whenever the holiday table changes.
     */
    LiveData<List<EntityHoliday>> getAllHolidays();

    void deleteById(String id);

    List<EntityHoliday> getRemindersAfter(Date dateTime);

    EntityHoliday getHolidayById(String id);
}
