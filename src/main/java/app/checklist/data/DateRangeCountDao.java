/*
 * Declares a date-range row count for HolidayLocal on top of BaseDao.
 */
package app.checklist.data;

import app.calendar.HolidayLocal;

import java.util.Date;

public abstract interface DateRangeCountDao extends BaseDao<HolidayLocal> {
	public abstract int countBetween(Date startDate, Date endDate);
}
