/*
 * Formats values for TextViews: a text produced by Utils from the current moment and a
 * caller-supplied string, and lists of strings joined into one line or one item per line. Both
 * list methods fall back to a caller-supplied or localized "not available" text when the list is
 * null, empty or starts with that localized text.
 */
package app.action;

import android.widget.TextView;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.util.Calendar;
import java.util.List;

public class BindingAdapters {

    /**
     * The date always comes from Calendar.getInstance(), so the result reflects the moment of
     * binding; only the time string varies between calls.
     */
    public static void setCalendarText(TextView textView, String time) {
        Calendar calendar = Calendar.getInstance();
        String text = Utils.getStringByCalendar(calendar, time);
        textView.setText(text);
    }

    public static void setListTextWithNewlines(TextView textView, List<String> list, String na) {
        StringBuilder builder = new StringBuilder();
        // Only the first item is compared, ignoring case, with the localized na string, so a list
        // starting with that text counts as empty even if later items follow.
        if (list != null && list.size() > 0 && !list.get(0).equalsIgnoreCase(textView.getContext().getString(R.string.na))) {
            for (String item : list) {
                // The separator goes only between items, so ["a", "b"] becomes "a,\nb" with no
                // trailing comma.
                if (builder.length() > 0)
                    builder.append(",\n");
                builder.append(item);
            }
        } else {
            // A non-null na argument takes priority over the resource text and returns early, so
            // the final setText never runs for it.
            if (na != null) {
                textView.setText(na);
                return;
            } else
                builder.append(textView.getContext().getString(R.string.na));
        }
        textView.setText(builder.toString());
    }

    /**
     * Same rules as setListTextWithNewlines, but ["a", "b"] becomes "a, b" on one line.
     */
    public static void setListText(TextView textView, List<String> list, String na) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0 && !list.get(0).equalsIgnoreCase(textView.getContext().getString(R.string.na))) {
            for (String item : list) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(item);
            }
        } else {
            if (na != null) {
                textView.setText(na);
                return;
            } else
                builder.append(textView.getContext().getString(R.string.na));
        }
        textView.setText(builder.toString());
    }

}
