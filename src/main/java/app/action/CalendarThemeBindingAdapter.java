/*
 * Binding adapter that loads a tithi icon into an ImageView with Glide, picked by position from
 * FestivalMatcher.tithiIcons.
 */
package app.action;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.calendar.FestivalMatcher;

public class CalendarThemeBindingAdapter {

    @BindingAdapter("calendarThemeViewer")
    public static void loadCalendarThemeImage(ImageView view, int position) {
        Glide.with(view.getContext())
                .load(FestivalMatcher.tithiIcons[position])
                .into(view);
    }
}
