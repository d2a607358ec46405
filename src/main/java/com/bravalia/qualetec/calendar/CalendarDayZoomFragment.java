/*
 * Shows one calendar day enlarged in a dialog and lets the user mark it with an emoji or jump to
 * related screens. `newInstance` packs the day's `CalendarItem` as JSON plus month, year and grid
 * position into arguments. `onCreate` unpacks them and builds `selectedDate`. `onCreateView` and
 * `onViewCreated` then load the month's emojis through `DayZoomViewModel`, bind the header
 * (panchang text, background, fasting and holiday tags, the day's item list, the emoji grid) and
 * load a banner ad. Emoji taps save or remove a record, call the `RefreshListener`, and pop the
 * back stack. A shared `clickLocked` flag debounces the navigation taps.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.network.model.CommonEntity;
import com.bravalia.qualetec.panchang.PanchangamFragment;
import com.bravalia.qualetec.ui.checklist.CheckListFragment;
import com.bravalia.qualetec.ui.events.EventsFragment;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;
import com.bravalia.qualetec.ui.notes.CreateNotesActivity;
import com.bravalia.qualetec.ui.notes.NotesFragment;
import com.bravalia.hindicalenders.R;

import app.action.TutorialController;
import app.ads.AdPreferences;
import app.calendar.CalendarItem;
import app.calendar.EntityFasting;
import app.calendar.GoogleEvent;
import app.calendar.HolidayLocal;
import app.calendar.PanchangEntity;
import app.walkthrough.ShowcaseCallback;
import ads.AdManager;

import app.databinding.CalendarCellBinding;
import app.databinding.EntityGridPopupBinding;

import holidays.HolidaysCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDayZoomFragment extends DialogFragment implements View.OnClickListener, EmptyMarker, EmojiAdapter.EmojiClickListener {

    /**
     * Main-looper handler that runs the tutorial runnables; `onDestroy` removes both runnables
     * through it.
     */
    Handler handler;
    TutorialController tutorialHelper;
    ShowcaseCallback tutorialCallback;
    /**
     * Kept as a field so the posted runnable can later be removed by reference in `onDestroy`.
     */
    Runnable tutorialPopupRunnable, zoomTutorialRunnable = () -> showZoomTutorial();
    private DayZoomViewModel viewModel;

    public interface RefreshListener {
        void refresh();
    }

    private RefreshListener listener;
    private CalendarCellBinding binding;
    private CalendarItem calendarData;
    private Rect startBound;
    private Rect finalBound;
    private Point globalOffset;

    private Context context;
    private Calendar selectedDate;
    /**
     * Both stay -1 when no arguments are given, and `initSelectedDate` treats -1 as "use today".
     */
    private int month, year;
    private final String tag = "calendardayzoom";
    private EventAdapter eventAdapter;
    /**
     * Grid cell position from the arguments, stored into each saved `EmojiBean`.
     */
    private int position;
    private AdManager adHelper = null;
    /**
     * One flag shared by the back, panchang-card and panchang-link handlers, so a tap on any of
     * them blocks all three for one second.
     */
    private boolean clickLocked = false;
    /**
     * Set only while `onEmojiClick` replaces one emoji with another, so the removal step does not
     * pop the dialog before the new emoji is saved.
     */
    private boolean replacingEmoji = false;

    EmojiAdapter emojiAdapter;
    private ArrayList<EmojiBean> emojis = new ArrayList<>();
    /**
     * Position in this list is the emoji index stored in `EmojiBean` and passed to the adapter; it
     * is filled in `onCreateView`.
     */
    ArrayList<Integer> emojiDrawables = new ArrayList<>();

    public CalendarDayZoomFragment() {
    }

    /**
     * The listener is held only in this field, not in the arguments; an instance the system
     * recreates through the no-arg constructor has a null listener, which every caller checks
     * before use.
     */
    CalendarDayZoomFragment(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the records matching the selected day, month and year. The first match's emoji index
     * both highlights that cell in `emojiAdapter` and chooses the header icon from
     * `emojiDrawables`. For example, a stored index 2 shows the third drawable.
     */
    private void showSavedEmoji() {

        ArrayList<EmojiBean> emojiForDate = new ArrayList<>();

        if (emojis.size() > 0) {
            for (int i = 0; i < emojis.size(); i++) {
                if (selectedDate.get(Calendar.DAY_OF_MONTH) == emojis.get(i).getDay() && selectedDate.get(Calendar.MONTH) == emojis.get(i).getMonth() && selectedDate.get(Calendar.YEAR) == emojis.get(i).getYear())
                    emojiForDate.add(emojis.get(i));
            }
            int index = emojiForDate.get(0).getEmoji();
            emojiAdapter.setSelectedPosition(index);
            binding.headerInfo.emojiIcon.setVisibility(View.VISIBLE);
            binding.headerInfo.emojiIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), (emojiDrawables.get(emojiForDate.get(0).getEmoji()))));
        }
    }

    private void saveEmoji(int index) {
        // Indices 3 and 4 are logged under the same analytics name.
        if (index == 0) Analytics.getInstance().logClick(6, "fa_emoji_circle_add", "calendar_zoom_fragment");
        else if (index == 1) Analytics.getInstance().logClick(6, "fa_emoji_cross_add", "calendar_zoom_fragment");
        else if (index == 2) Analytics.getInstance().logClick(6, "fa_emoji_square_add", "calendar_zoom_fragment");
        else if (index == 3 || index == 4) Analytics.getInstance().logClick(6, "fa_emoji_star_add", "calendar_zoom_fragment");
        // Builds the record from the selected date's fields, the chosen index and the grid
        // position, then hands it to the view model.
        viewModel.saveEmoji(requireContext(), new EmojiBean(selectedDate.get(Calendar.DAY_OF_MONTH), index, position, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.DAY_OF_MONTH)));
        if (listener != null) listener.refresh();
        // Popping is posted to the UI thread after the listener has refreshed the calendar.
        requireActivity().runOnUiThread(() -> {
            popFragmentOnUi();
        });
    }

    private void popFragmentOnUi() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void showZoomTutorial() {
        // Runs only while the zoom tutorial has not yet been marked as shown. It marks it shown
        // right after scheduling, so the tutorial appears at most once.
        if (!PreferenceUtills.getInstance(requireActivity()).getZoomViewTutorials()) {
            scheduleTutorialPopup(binding.headerInfo.panchangLink, R.string.tut_grid_zoom_desc, R.string.panchang, "calendargrid_zoom", 50, 0);
            PreferenceUtills.getInstance(requireContext()).setZoomViewTutorial(true);
        }
    }

    private void scheduleZoomTutorial(){
        // Posts with zero delay instead of calling directly, so the tutorial runs on a later
        // main-loop turn rather than inside `onCreate`.
        if(!PreferenceUtills.getInstance(requireActivity()).getZoomViewTutorials()){
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(zoomTutorialRunnable, 0);
        }
    }

    /**
     * Keys must match those written by `newInstance`. The `CalendarItem` comes back through Gson
     * because it travels as a JSON string.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Gson gson = new Gson();
            calendarData = gson.fromJson(
                    getArguments().getString("calendar_bean"), CalendarItem.class);
            startBound = getArguments().getParcelable("start_bound");
            finalBound = getArguments().getParcelable("final_bound");
            globalOffset = getArguments().getParcelable("global_offset");
            month = getArguments().getInt("month", -1);
            year = getArguments().getInt("year", -1);
            position = getArguments().getInt("positions", 0);
        }
    }

    /**
     * Fills the header from `calendarData` and `selectedDate` and wires its click handlers. It
     * then starts the fasting tags, the holiday load and the day item list. `onViewCreated` must
     * already have created `emojiAdapter`, because it is attached to the grid here.
     */
    private void bindDayDetails() {
        binding.headerInfo.moonIcon.setVisibility(View.GONE);
        String day = Utils.getCurrentDateString(selectedDate, "EEEE", LocaleHelper.getPersistedData(context));
        PanchangEntity panchang = calendarData.getPanchang();
        binding.headerInfo.lunarMonthText.setText(panchang.getLunarMonth());
        binding.headerInfo.dateText.setText(UiUtils.changeLocalToEnglishNumber(String.valueOf(calendarData.getTithi())));
        binding.headerInfo.weekdayText.setText(day);
        binding.headerInfo.nakshatraText.setText(panchang.getNakshatra());
        binding.headerInfo.tithiText.setText(panchang.getTithi());


        // Background precedence follows the order of the checks below: default, then fasting, then
        // government holiday, then the tithi type. Whichever condition comes last wins; an
        // Amavasya that is also a government holiday gets the Amavasya background.
        binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_radious));

        // A first fasting record with icon -1 means no fasting marker.
        if (calendarData.getFasting() != null && !calendarData.getFasting().isEmpty() && calendarData.getFasting().get(0).getIcon() != -1) {
            binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_state_fasting));
        }

        // `Boolean.TRUE.equals` treats a null government flag as false.
        if (calendarData.getHolidayLocal() != null && !calendarData.getHolidayLocal().isEmpty() && Boolean.TRUE.equals(calendarData.getHolidayLocal().get(0).getGovernment())) {
            binding.headerInfo.dateText.setTextColor(Color.parseColor("#ff0000"));
            binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_state_gov_holiday));
        }

        if (calendarData.getPanchang()!=null && calendarData.getPanchang().getTithi()!= null) {
            if (UiUtils.getTithyType(calendarData.getPanchang().getTithi()) == Constants.AMAVASYA) {
                binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_amavasya));
                binding.headerInfo.moonIcon.setVisibility(View.VISIBLE);
                binding.headerInfo.moonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_amavasya_100));
            } else if (UiUtils.getTithyType(calendarData.getPanchang().getTithi()) == Constants.POURNAMI) {
                binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_poirnima));
                binding.headerInfo.moonIcon.setVisibility(View.VISIBLE);
                binding.headerInfo.moonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_pournima_100));

            } else if (UiUtils.getTithyType(calendarData.getPanchang().getTithi()) == Constants.Ekadashi) {
                binding.headerInfo.dayCard.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_ekadashi));
            }
        }

        // Day index 0 also turns the date red, the same as a government holiday.
        if (calendarData.getDayIndex() == 0)
            binding.headerInfo.dateText.setTextColor(Color.RED);

        binding.headerInfo.sunriseText.setText(panchang.getSunrise());
        binding.headerInfo.sunsetText.setText(panchang.getSunset());

        binding.headerInfo.moonriseText.setText(panchang.getMoonrise());
        binding.headerInfo.moonsetText.setText(panchang.getMoonset());

        binding.headerInfo.addNote.setOnClickListener(this::onNewNoteClick);
        binding.headerInfo.closeButton.setOnClickListener(this::onCloseClick);
        binding.headerInfo.dayCard.setOnClickListener(this::onPanchangClick);
        binding.headerInfo.panchangLink.setOnClickListener(this::onGridPopupClick);
        binding.headerInfo.emojiTitle.setOnClickListener(CalendarDayZoomFragment::ignoreClick);
        // Five columns, one per drawable added in `onCreateView`.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        binding.headerInfo.emojiList.setLayoutManager(gridLayoutManager);
        binding.headerInfo.emojiList.setAdapter(emojiAdapter);

        // A tap on the area around the card behaves like the back button.
        binding.cellLayout.setOnClickListener(this::onBackClick);

        // show fasting data
        showFastingTags(calendarData.getFasting());

        // load holidays
        viewModel.holidays.observe(getViewLifecycleOwner(), this::onHolidaysLoaded);
        // The result arrives through the `holidays` LiveData observed just above, so the callback
        // bodies stay empty.
        viewModel.loadHolidays(selectedDate, new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> holidays) {

            }

            @Override
            public void onFail(Throwable error) {

            }
        });

        loadDayItems();

        // Tutorial helpers are created only when the tutorial still has to be shown.
        // `scheduleTutorialPopup` does nothing while `handler` is null.
        if (!PreferenceUtills.getInstance(requireContext()).getZoomViewTutorials()) {
            handler = new Handler(Looper.getMainLooper());
            tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialCallback));
            tutorialCallback = CalendarDayZoomFragment::trackTutorialAction;
        }
    }

    private void popFragmentOnUiAgain() {
        // Skips the pop during a replace, so only the pop that follows the save closes the dialog.
        if (!replacingEmoji) requireActivity().getSupportFragmentManager().popBackStack();
    }

    private static void ignoreClick(View view) {
        // intentionally does nothing
    }

    private void unlockBackClick() {
        clickLocked = false;
    }

    /**
     * `postDelayed` on the tapped view clears the lock after 1000 ms. During that time the shared
     * flag rejects further taps.
     */
    private void onBackClick(View view) {
        // ignore repeated taps for one second
        if (clickLocked)
            return;
        clickLocked = true;
        view.postDelayed(this::unlockBackClick, 1000);
        // Back navigation is delegated only when hosted by `HomeActivity`; any other host ignores
        // the tap.
        if (getActivity() != null && getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).onBackPressed();
    }

    /**
     * Errors while building holiday labels are logged rather than thrown, so the dialog stays open
     * without tags.
     */
    private void onHolidaysLoaded(List holidays) {
        try {
            showHolidayTags(holidays);
        } catch (Exception e) {
            LogUtil.error(tag, "exception occur..");
        }
    }

    private static void trackTutorialAction(String action) {
        Analytics.getInstance().logClick(4, "fa_tutorial_calendar_zoom", "main_screen");
    }

    /**
     * The notes screen is started first, then this dialog is popped so that returning does not
     * show it again.
     */
    private void onNewNoteClick(View view) {
        openNotesActivity(CreateNotesActivity.class, "notes", 1);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void popFragment() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onCloseClick(View view) {
        requireActivity().runOnUiThread(this::popFragment);
    }

    private void unlockPanchangClick() {
        clickLocked = false;
    }

    /**
     * Uses the same one-second lock as `onBackClick`.
     */
    private void onPanchangClick(View view) {
        if (clickLocked)
            return;
        clickLocked = true;
        view.postDelayed(this::unlockPanchangClick, 1000);
        openPanchangPage();
    }

    private void unlockGridPopupClick() {
        clickLocked = false;
    }

    private void onGridPopupClick(View view) {
        if (clickLocked)
            return;
        clickLocked = true;
        view.postDelayed(this::unlockGridPopupClick, 1000);
        openPanchangPage();
    }

    /**
     * Does nothing once the fragment is detached, since the delayed runnable may fire after that.
     */
    private void showTutorialPopup(View viewToFocus, int descText, int titleText, String tag, int width) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            tutorialHelper.showTutorial(activity, viewToFocus, descText, titleText, tag, width);
        }
    }

    private void loadBannerAd() {
        int visibility = View.GONE;
        // The ad loads only when the device is online, it is not the first run, and the user is
        // not ad-free. In every other case the container is hidden.
        if (Utils.isOnline(requireContext()) && (!AdPreferences.getInstance(requireContext()).isFirstRun()) && !AdPreferences.getInstance(requireContext()).isAdFree()) {
            adHelper.loadGoogleNative(binding.headerInfo.adContainer, requireActivity(), "");
            visibility = View.VISIBLE;
        }
        binding.headerInfo.adContainer.setVisibility(visibility);
    }

    /**
     * The tithi value is passed as the page's day together with the same month and year. The host
     * is cast to `HomeActivity`.
     */
    private void openPanchangPage() {
        if (isAdded() && getActivity() != null) {
            Fragment fragment = new PanchangamFragment();
            Bundle args = new Bundle();
            args.putInt("day", calendarData.getTithi());
            args.putInt("month", month);
            args.putInt("year", year);
            fragment.setArguments(args);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
            Analytics.getInstance().logClick(0, "fa_grid_popup_click", "calendar_zoom_fragment");
        }
    }


    /**
     * Rects and the Point go in as parcelables and the item as JSON. `readArguments` reads them
     * back under the same keys, with month and year defaulting to -1.
     */
    public static CalendarDayZoomFragment newInstance(Rect startBound, Rect finalBound,
                                                      Point globalOffset, RefreshListener listener,
                                                      CalendarItem calendarItem, int month, int year, int position) {
        CalendarDayZoomFragment fragment = new CalendarDayZoomFragment(listener);
        Bundle args = new Bundle();
        args.putParcelable("start_bound", startBound);
        args.putParcelable("final_bound", finalBound);
        args.putParcelable("global_offset", globalOffset);
        Gson gson = new Gson();
        args.putString("calendar_bean", gson.toJson(calendarItem));
        args.putInt("month", month);
        args.putInt("year", year);
        args.putInt("positions", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        // Supplies the fade animation style for the dialog window.
        return R.style.dialog_animation_fade;
    }

    /**
     * Sends the selected date and index to the view model. It then reloads the month's emojis into
     * `emojis` so the list matches storage, and refreshes the listener before popping.
     */
    private void removeEmoji(int index) {
        if (index == 0)
            Analytics.getInstance().logClick(6, "fa_emoji_circle_remove", "calendar_zoom_fragment");
        else if (index == 1)
            Analytics.getInstance().logClick(6, "fa_emoji_cross_remove", "calendar_zoom_fragment");
        else if (index == 2)
            Analytics.getInstance().logClick(6, "fa_emoji_square_remove", "calendar_zoom_fragment");
        else if (index == 3 || index == 4)
            Analytics.getInstance().logClick(6, "fa_emoji_star_remove", "calendar_zoom_fragment");
        viewModel.insertEmojiRecord(requireContext(), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.YEAR), index);
        emojis.clear();
        emojis.addAll(viewModel.loadEmojis(requireContext(), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.YEAR)));
        if (listener != null) listener.refresh();
        requireActivity().runOnUiThread(() -> {
            popFragmentOnUiAgain();
        });
    }

    /**
     * If `clickedIndex` equals `index`, the tapped emoji is already set, so it is removed.
     * Otherwise any existing emoji is removed before the new one is saved. For example, with index
     * 2 stored and 0 tapped: remove 2 without popping, save 0, pop once. An index of 10, the value
     * given to `EmojiAdapter`, skips the removal.
     */
    @Override
    public void onEmojiClick(int clickedIndex, int index) {
        Analytics.getInstance().setUserProperty("emojiClicked", "true");
        if (clickedIndex == index) removeEmoji(index);
        else {
            if (index != 10) {
                replacingEmoji = true;
                removeEmoji(index);
                replacingEmoji = false;
            }
            saveEmoji(clickedIndex);
        }
    }

    /**
     * Calendar fields are set to year, month and `calendarData.getTithi()` as the day of month;
     * with month or year at -1 the current time is kept.
     */
    private void initSelectedDate() {
        selectedDate = Calendar.getInstance();
        // if month and year is given then use it
        // otherwise just use todays date
        if (month != -1 && year != -1) {
            selectedDate.set(year, month, calendarData.getTithi());
        }
    }

    /**
     * Adds at most two labels, for records with a non-empty title; a record with icon -1 gets no
     * icon. For example, with five titled records the first two are shown and then "...." is
     * added, because the ellipsis appears only when there are more than three records.
     */
    private void showFastingTags(List<EntityFasting> fastRecords) {
        if (context == null)
            return;
        if (fastRecords != null && fastRecords.size() > 0) {
            int index = 0;
            int count = 0;

            for (; index < fastRecords.size(); index++) {
                if (!fastRecords.get(index).getTitle().equalsIgnoreCase("")) {
                    count++;
                    addEventLabel(index + 1, fastRecords.get(index).getTitle(), fastRecords.get(index).getIcon() == -1 ? null : getResources().getDrawable(FestivalMatcher.tithiIcons[fastRecords.get(index).getIcon()]));
                }

                if (count == 2) break;
            }

            if (fastRecords.size() > 3) {
                index++;
                addEventLabel(index, "....", null);
            }
        }
    }

    /**
     * The first local holiday becomes label 0, coloured red if governmental; icon -1 hides the tag
     * area instead. The grouped grid holidays are then flattened. Entries whose title equals the
     * first holiday, ignoring case, are skipped, up to two more labels are added, and "...."
     * follows when more than three entries exist.
     */
    private void showHolidayTags(List<List<HolidaysDaysBean>> gridHolidays) {
        if (context == null)
            return;
        String firstHoliday = "";
        int index = 0;
        int count = 0;

        int defaultColor = Color.parseColor("#29327e");
        List<HolidayLocal> list = calendarData.getHolidayLocal();
        if (list != null && !list.isEmpty()) {
            HolidayLocal holiday = list.get(0);
            firstHoliday = holiday.getTitle();
            if (holiday.getIcon() == -1)
                binding.headerInfo.holidayTags.setVisibility(View.INVISIBLE);
            else {
                binding.headerInfo.holidayTags.setVisibility(View.VISIBLE);
                if (holiday.getGovernment())
                    addHolidayLabel(0, holiday.getTitle(), getResources().getDrawable(FestivalMatcher.festivalIcons[holiday.getIcon()]), Color.parseColor("#ff0000"));
                else
                    addHolidayLabel(0, holiday.getTitle(), getResources().getDrawable(FestivalMatcher.festivalIcons[holiday.getIcon()]), defaultColor);
            }
        }

        List<HolidaysDaysBean> currentHolidays = new ArrayList<>();
        for (List<HolidaysDaysBean> currHolidays : gridHolidays) {
            currentHolidays.addAll(currHolidays);
        }

        if (currentHolidays.size() > 0) {
            for (; index < currentHolidays.size(); index++) {
                if (!currentHolidays.get(index).title.equalsIgnoreCase(firstHoliday)) {
                    count++;
                    addHolidayLabel(index + 1, currentHolidays.get(index).getTitle(), getResources().getDrawable(FestivalMatcher.festivalIcons[currentHolidays.get(index).getSymbol()]), defaultColor);
                }
                if (count == 2) break;
            }
        }
        if (currentHolidays.size() > 3) {
            index++;
            addHolidayLabel(index, "....", null, defaultColor);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored so the label builders can return early once the fragment has no context.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Each button opens its list screen in place of the current one through `HomeActivity`.
        Fragment fragment;
        switch (v.getId()) {
            case R.id.btnHoliday:
                fragment = new HolidayFragment();
                ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                break;
            case R.id.btnEvents:
                fragment = new EventsFragment();
                ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                break;
            case R.id.btnNotes:
                fragment = new NotesFragment();
                ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                break;
            case R.id.btnCheckList:
                fragment = new CheckListFragment();
                ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: `initSelectedDate` reads `month`, `year` and `calendarData`, which
        // `readArguments` sets. Any exception is caught and dropped here.
        try {
            readArguments();
            initSelectedDate();
            scheduleZoomTutorial();
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_zoom, container, false);
        adHelper = new AdManager(requireContext());
        // The view model is created only when attached to an activity. Its emoji load below
        // depends on `selectedDate` from `onCreate`.
        if (getActivity() != null) viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(DayZoomViewModel.class);

        // The order defines the emoji indices 0 to 4 used by saving, removing and showing emojis.
        emojiDrawables.add(R.drawable.circle_);
        emojiDrawables.add(R.drawable.wrong);
        emojiDrawables.add(R.drawable.square);
        emojiDrawables.add(R.drawable.star);
        emojiDrawables.add(R.drawable.tick);

        emojis.addAll(viewModel.loadEmojis(requireContext(), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.YEAR)));

        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(zoomTutorialRunnable);
            zoomTutorialRunnable = null;
            handler.removeCallbacks(tutorialPopupRunnable);
            tutorialPopupRunnable = null;
            handler = null;
        }
        tutorialCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before `showSavedEmoji` and `bindDayDetails` use it.
        emojiAdapter = new EmojiAdapter(emojiDrawables, this, 10, this);
        int count = 0;
        for (int i = 0; i<emojis.size(); i++) {
            // Only the day number is compared, because `emojis` already holds the selected month
            // and year. The first match switches the title to the remove text and shows the saved
            // emoji once.
            if (emojis.get(i).getDay() == calendarData.getTithi()) {
                count++;
                if (count == 1) {
                    binding.headerInfo.emojiTitle.setText(getString(R.string.remove_emoji));
                    showSavedEmoji();
                }
            }
        }
        try {
            bindDayDetails();
        } catch (Exception e) {
            LogUtil.error(tag, "exception occur..");
        }
        loadBannerAd();
    }

    /**
     * Passes the selected date and a navigation flag to the started activity.
     */
    public void openNotesActivity(Class<?> activity, String category, int subCategory) {
        Analytics.getInstance().logClick(1, "fa_cal_notes_create_click", "calendar_zoom_fragment");
        Intent intent = new Intent(requireActivity(), activity);
        intent.putExtra("calendar", selectedDate);
        intent.putExtra("nav", true);
        requireActivity().startActivity(intent);
    }

    /**
     * Merges holidays, notes, checklists, events and synced events, in that order, into one list
     * with a type icon each. Events carry an "hh:mm a - hh:mm a" range or an all-day label. When
     * nothing is found, the list and its section are hidden.
     */
    private void loadDayItems() {
        List<CommonEntity> list = new ArrayList<>();

        List<EntityHoliday> holidays = calendarData.getHoliday();
        // Null entries are skipped, but each list itself must be non-null for the for-each loop.
        for (EntityHoliday holiday : holidays) {
            if (holiday != null) {
                list.add(new CommonEntity(holiday.getTitle(), R.drawable.ic_holidays_grey, null));
            }
        }
        List<EntityNotes> notes = calendarData.getNotes();

        for (EntityNotes note : notes) {
            if (note != null) {
                list.add(new CommonEntity(note.getTitle(), R.drawable.ic_notes_grey, null));
            }
        }
        List<EntityCheckList> checkList = calendarData.getCheckList();

        for (EntityCheckList list1 : checkList) {
            if (list1 != null) {
                list.add(new CommonEntity(list1.getTitle(), R.drawable.ic_check_list_grey, null));
            }
        }
        List<EntityEvent> events = calendarData.getEvents();

        for (EntityEvent event : events) {
            if (event != null) {
                String time;
                if (event.isAllDay()) time = getString(R.string.all_day);
                else
                    time = Utils.getStringeByDate(event.getFromTimeDB(), "hh:mm a") + " - " + Utils.getStringeByDate(event.getToTimeDB(), "hh:mm a");
                list.add(new CommonEntity(event.getTitle(), R.drawable.ic_event, time));
            }
        }
        List<GoogleEvent> googleEvents = calendarData.getGoogleEvent();

        for (GoogleEvent events1 : googleEvents) {
            if (events1 != null) {
                String time;
                if (events1.getEventAllDay()) time = "All day";
                else
                    time = Utils.getStringeByDate(events1.getDateStart(), "hh:mm a") + " - " + Utils.getStringeByDate(events1.getDateEnd(), "hh:mm a");
                list.add(new CommonEntity(events1.getTitle(), R.drawable.ic_event, time));
            }
        }

        if (!list.isEmpty()) {
            eventAdapter = new EventAdapter(list);
            binding.headerInfo.dayItemList.setAdapter(eventAdapter);
        } else {
            binding.headerInfo.dayItemList.setVisibility(View.GONE);
            binding.headerInfo.dayItemsLayout.setVisibility(View.GONE);
        }

        // The buttons are wired even when the list is hidden, so they still open their screens.
        binding.headerInfo.btnHoliday.setOnClickListener(this);
        binding.headerInfo.btnNotes.setOnClickListener(this);
        binding.headerInfo.btnEvents.setOnClickListener(this);
        binding.headerInfo.btnCheckList.setOnClickListener(this);

    }

    /**
     * Renders each merged `CommonEntity` through the data-bound item layout.
     */
    class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

        private final List<CommonEntity> items;

        public EventAdapter(List<CommonEntity> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            EntityGridPopupBinding itemBinding = EntityGridPopupBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new EventViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // Reports zero for a null list instead of failing.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        class EventViewHolder extends RecyclerView.ViewHolder {

            private final EntityGridPopupBinding binding;

            public EventViewHolder(EntityGridPopupBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(CommonEntity entity) {
                binding.setEntity(entity);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Builds one fasting label as a TextView with a 20x20 icon on its left, capped at two lines.
     * The index becomes its view id.
     */
    private void addEventLabel(int index, String text, Drawable drawable) {
        if (context == null)
            return;
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams.setMargins(2, 0, 0, 0);
        TextView entityTextView = new TextView(context);
        entityTextView.setLayoutParams(lparams);

        entityTextView.setText(text);
        entityTextView.setId(index);
        entityTextView.setTypeface(null, Typeface.NORMAL);
        entityTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
        entityTextView.setMaxLines(2);

        if (drawable != null) {
            drawable.setBounds(0, 0, 20, 20);
            entityTextView.setCompoundDrawables(drawable, null, null, null);
            entityTextView.setCompoundDrawablePadding(5);
        }

        binding.headerInfo.fastingTags.addView(entityTextView);
    }

    /**
     * Same construction as `addEventLabel`, but the text is trimmed, the colour is supplied, and
     * the label goes into `holidayTags`.
     */
    private void addHolidayLabel(int index, String text, Drawable drawable, int color) {
        if (context == null)
            return;
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams.setMargins(2, 0, 0, 0);
        TextView entityTextView = new TextView(context);
        entityTextView.setLayoutParams(lparams);

        entityTextView.setText(text.trim());
        entityTextView.setId(index);
        entityTextView.setTypeface(null, Typeface.NORMAL);
        entityTextView.setTextColor(color);
        entityTextView.setMaxLines(2);

        if (drawable != null) {
            drawable.setBounds(0, 0, 20, 20);
            entityTextView.setCompoundDrawables(drawable, null, null, null);
            entityTextView.setCompoundDrawablePadding(5);
        }

        binding.headerInfo.holidayTags.addView(entityTextView);
    }

    /**
     * Stores the runnable before posting so that `onDestroy` can cancel it; nothing happens while
     * `handler` is null.
     */
    private void scheduleTutorialPopup(View view, int descText, int titleText, String tag, int width, int delay) {
        if (handler != null) {
            tutorialPopupRunnable = () -> showTutorialPopup(view, descText, titleText, tag, width);
            handler.postDelayed(tutorialPopupRunnable, delay);
        }
    }
}
