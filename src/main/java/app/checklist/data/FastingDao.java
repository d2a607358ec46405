/*
 * Declares a date-range row count for fasting entries on top of BaseDao.
 */
package app.checklist.data;

import app.calendar.EntityFasting;

import java.util.Date;

public interface FastingDao extends BaseDao<EntityFasting> {
	public abstract int countBetween(Date startDate, Date endDate);
}
