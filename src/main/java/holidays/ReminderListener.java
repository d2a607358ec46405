/*
 * Receives the fasting day whose left icon was tapped in a FastingDaysAdapter row.
 */
package holidays;

import com.bravalia.qualetec.calendar.FastingDaysBean;

public interface ReminderListener {
  void onReminderToggled(FastingDaysBean fastingDaysBean);
}
