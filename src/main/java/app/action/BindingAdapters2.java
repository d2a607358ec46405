/*
 * Data-binding adapters that turn per-day calendar lists and small values into view state:
 * visibility, text, colours, icons, a checklist adapter, input errors and strike-through. Each
 * adapter resets the view first and then applies the new value, so a recycled view does not keep
 * stale state from an earlier binding. Most list adapters read only the first entry and assume the
 * bound list is non-null.
 */
package app.action;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.ui.checklist.CheckListEntityAdapter;
import com.bravalia.qualetec.ui.events.MediaFile;
import com.bravalia.hindicalenders.R;

import app.calendar.EntityFasting;
import app.calendar.GoogleEvent;
import app.calendar.HolidayLocal;

import java.util.List;

public class BindingAdapters2 {

    /**
     * An empty list hides the view with GONE, so it takes no layout space. The list must be
     * non-null, because isEmpty is called directly.
     */
    @BindingAdapter("checkListVisibility")
    public static void bindCheckListVisibility(View v, List<EntityCheckList> list) {
        v.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("checkListItems")
    public static void bindCheckListItems(RecyclerView view, List<EntityCheckListItem> list) {
        // The adapter is dropped first, so a null or empty list leaves the RecyclerView with no
        // rows rather than the previous ones.
        view.setAdapter(null);
        if (list != null && !list.isEmpty()) {
            view.setAdapter(new CheckListEntityAdapter(view.getContext(), list));
        }
    }

    /**
     * The colour falls back to the default blue, then the first holiday may switch it to red, then
     * week 0 forces red last. So week 0 is red even with a non-government holiday, and a
     * government holiday on week 3 is also red.
     */
    @BindingAdapter({"eventTitleColor", "start_date", "end_date", "week"})
    public static void bindEventTitleColor(TextView view, List<HolidayLocal> holidays, long start, long end, int week) {
        view.setBackground(null);
        view.setTextColor(Color.parseColor("#29327e"));
        if (!holidays.isEmpty()) {
            HolidayLocal holiday = holidays.get(0);
            int color = Color.parseColor("#29327e");
            // Boolean.TRUE.equals treats a null government flag as false instead of unboxing it.
            if (Boolean.TRUE.equals(holiday.getGovernment())) {
                color = Color.parseColor("#ff0000");
            }
            view.setTextColor(color);
        }

        if (week == 0) {
            view.setTextColor(Color.RED);
        }
    }

    @BindingAdapter("eventVisibility")
    public static void bindEventVisibility(View v, List<EntityEvent> list) {
        v.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the first fasting entry's title. An icon of -1 keeps the text set but INVISIBLE, so it
     * still takes its space.
     */
    @BindingAdapter("tithiCode")
    public static void bindLabelText(TextView view, List<EntityFasting> fastingList) {
        view.setText(null);
        view.setVisibility(View.INVISIBLE);
        if (!fastingList.isEmpty()) {
            EntityFasting fasting = fastingList.get(0);
            view.setText(fasting.getTitle());
            view.setVisibility(fasting.getIcon() != -1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @BindingAdapter("markerVisibility")
    public static void bindMarkerVisibility(View v, List<GoogleEvent> list) {
        v.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("holidayVisibility")
    public static void bindHolidayVisibility(View v, List<EntityHoliday> list) {
        v.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Same first-entry rule as the tithi label. The colour is red for government holidays and blue
     * otherwise, and getGovernment is unboxed here, so it must be non-null.
     */
    @BindingAdapter("holidayText")
    public static void bindItemTextAndColor(TextView view, List<HolidayLocal> holidayList) {
        view.setText(null);
        view.setVisibility(View.INVISIBLE);
        if (!holidayList.isEmpty()) {
            view.setVisibility(View.VISIBLE);
            HolidayLocal holiday = holidayList.get(0);
            view.setText(holiday.getTitle());
            view.setVisibility(holiday.getIcon() != -1 ? View.VISIBLE : View.INVISIBLE);
            view.setTextColor(Color.parseColor(holiday.getGovernment() ? "#ff0000" : "#2685d3"));
        }
    }


    /**
     * Any pending Glide request on the view is cleared before the image is reset, so a late load
     * cannot land on a reused view. Type 0 gets a document icon, 1 loads the image from its path,
     * 2 gets an audio icon, and other types leave the view empty.
     */
    @BindingAdapter("uploadIcon")
    public static void bindEventIcon(AppCompatImageView view, MediaFile file) {
        if (view == null || file == null) return;
        Glide.with(view).clear(view);
        view.setImageDrawable(null);
        int type = file.getType();
        switch (type) {
            case 0:
                view.setImageResource(R.drawable.ic_description_white);
                break;
            case 1:
                Glide.with(view).load(file.getPath()).into(view);
                break;
            case 2:
                view.setImageResource(R.drawable.ic_audio);
                break;
        }

    }

    @BindingAdapter("notesVisibility")
    public static void bindNotesVisibility(View v, List<EntityNotes> list) {
        v.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the LiveData value once, when binding runs. A null value clears the error on the
     * TextInputLayout.
     */
    @BindingAdapter("inputError")
    public static void bindInputError(TextInputLayout layout, MutableLiveData<String> liveData) {
        if (layout != null && liveData != null)
            layout.setError(liveData.getValue());
    }

    @BindingAdapter("drawableResId")
    public static void bindDrawableResource(AppCompatImageView imageView, int resId) {
        imageView.setImageDrawable(null);
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
    }

    /**
     * isDeleted is unboxed, so it must be non-null. OR sets the strike-through paint flag and AND
     * with its complement clears it, leaving the other flags as they are.
     */
    @BindingAdapter("checklistStrikeThrough")
    public static void bindStrikeThrough(TextView textView, Boolean isDeleted) {
        if (isDeleted) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
