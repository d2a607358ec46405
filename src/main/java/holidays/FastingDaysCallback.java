/*
 * Result callback that delivers a list of FastingDaysBean on success or a Throwable on failure.
 */
package holidays;

import com.bravalia.qualetec.calendar.FastingDaysBean;

import java.util.List;

public interface FastingDaysCallback {
  void onSuccess(List<FastingDaysBean> list);
  void onFail(Throwable t);
}
