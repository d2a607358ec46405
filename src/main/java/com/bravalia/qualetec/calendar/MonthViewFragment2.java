/*
 * Shows one month as a seven-column calendar grid, with a fasting-days list and a grouped holiday
 * list beneath it, and lets the user set or cancel reminders for both. The host calls newInstance,
 * which puts the month in the arguments and the three listeners in static fields shared by every
 * instance; onViewCreated then runs setupViews and refreshData. refreshData observes the view
 * model's month LiveData. A non-empty result passes through setObserver and loadMonthData into
 * prepareCalendarGrid, which rebuilds the cells list that the grid adapter displays, while
 * holidays and fasting days load separately from EmojiRepository. Reminder taps go through a
 * notification-permission check whose request code (1001 for holidays, 1111 for fasting) decides
 * which dialog onRequestPermissionsResult reopens, and a main-thread Handler sequences the
 * first-run tutorial overlays until onDestroy tears it down.
 */
package com.bravalia.qualetec.calendar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import app.action.EmojiRepository;
import app.action.SwipeCallback;
import app.action.TutorialController;
import app.calendar.CalendarItem;
import app.calendar.PanchangEntity;
import app.databinding.MonthViewBinding;
import app.festival3.FestivalListFragment;
import app.walkthrough.ShowcaseCallback;

import holidays.FastingDaysCallback;
import holidays.HolidaysCallback;
import holidays.PositionListener;
import holidays.ReminderListener;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

/**
 * The MonthViewFragment2 class represents a month view in the calendar.
 * It extends the Fragment class and implements the ClickHandler, FastingDaysAdapter.OnFastingClickListener
 * and HolidayGroupAdapter.GroupClickListener.
 */
public class MonthViewFragment2 extends Fragment implements ClickHandler, FastingDaysAdapter.OnFastingClickListener, HolidayGroupAdapter.GroupClickListener {
    /**
     * Static, so every instance shares the listener passed to the latest newInstance call; it
     * receives grid clicks through the adapter and "left"/"right" swipe notices.
     */
    private static HolidayEventListener dataListener;
    /**
     * Called from setObserver only when a month comes back empty under the 2027 condition there.
     */
    private static SimpleCallback emptyStateListener;
    /**
     * Receives the month and the "start-end" lunar month title after each grid rebuild; a null
     * value is tolerated.
     */
    private static CalendarDateListener titleListener;
    /**
     * Items of the month last delivered by the LiveData; prepareCalendarGrid reads this field, so
     * it must be set before loadMonthData runs.
     */
    List<CalendarItem> days;
    /**
     * Kept so loadMonthData2 can detach the previous month's observers before observing the next
     * one.
     */
    LiveData<List<CalendarItem>> calendarLiveData;
    /**
     * Last fasting list received; it is handed to the adapter only when it has more than one
     * entry.
     */
    List<FastingDaysBean> fastingDays;
    TutorialController tutorialHelper;
    /**
     * Posted by loadMonthData after the grid is filled, so the tutorial can target a laid-out grid
     * cell; cancelTutorial nulls it.
     */
    Runnable tutorialShowRunnable = new Runnable() {
        @Override
        public void run() {
            showCalendarGridTutorial();
        }
    };
    /**
     * Holds only the most recent overlay scheduled by scheduleTutorial, so that cancelTutorial can
     * remove it.
     */
    Runnable tutorialRunnable;
    /**
     * Created in onViewCreated only on the two tutorial paths, or lazily by the second path in
     * loadMonthData; while it is null, scheduleTutorial posts nothing.
     */
    Handler tutorialHandler;
    /**
     * Strong reference to the callback that TutorialController receives wrapped in a
     * WeakReference; while this field holds it, the callback stays reachable.
     */
    ShowcaseCallback tutorialCallback;
    CalendarViewModel viewModel;
    MonthViewBinding binding;
    /**
     * Month being shown; it is set from the arguments in onCreate, replaced by changeDate, and
     * defaulted to now by setupViews when absent.
     */
    Calendar calendar;
    FastingDaysAdapter fastingAdapter;
    HolidayGroupAdapter holidayAdapter;
    List<List<HolidaysDaysBean>> holidays;
    /**
     * A five-row grid of 35 cells or a six-row grid of 42 cells, with seven columns in each.
     */
    int minCells = 35, maxCells = 42;
    /**
     * Grid size chosen by padCells; showCalendarGridTutorial uses half of it to pick a middle cell
     * as the tutorial target.
     */
    int currentCellCount = minCells; // Start with 35
    private final String screenName = "calendarActivity";
    /**
     * The one list handed to CalendarGridAdapter on creation and to updateData afterwards;
     * prepareCalendarGrid clears and refills it in place.
     */
    private final ArrayList<CalendarItem> cells = new ArrayList<>();
    /**
     * Lunar month names at the start and end of the month, computed by updateMonthNames and joined
     * with "-" for the title listener.
     */
    public String startMonthName = "", endMonthName = "";
    /**
     * Emoji entries for the month, cleared and refilled in loadMonthData before they reach the
     * adapter.
     */
    private List<EmojiBean> events = new ArrayList<>();
    /**
     * Lets showCalendarTutorial chain the home-button step; the second tutorial path sets it
     * false, so that step is skipped.
     */
    private Boolean tutorialEnabled = true;
    /**
     * Set once a placeholder cell has been marked selected, so at most one placeholder per rebuild
     * gets the mark.
     */
    private boolean firstDayMarked;
    private GridLayoutManager gridLayoutManager;
    private int notificationType = 2;
    /**
     * Holiday group position from the last row tap; the dialogs act on 0 to 3 only, so the initial
     * 5 makes them do nothing until a row is tapped.
     */
    private int holidayType = 5;
    private CalendarGridAdapter calendarAdapter;
    private SwipeCallback.SwipeListener swipeListener;
    /**
     * Fasting entry waiting on a permission result; onRequestPermissionsResult reopens its dialog
     * for request code 1111.
     */
    private FastingDaysBean pendingFastingBean = null;
    /**
     * Request code the rationale dialog reuses: 1001 resumes the holiday flow and 1111 the fasting
     * flow.
     */
    private int permissionRequestCode = 1001;

    /**
     * Instantiates a new Month view fragment 2.
     */
    public MonthViewFragment2() {
    }

    /**
     * Returns a new instance of MonthViewFragment2.
     *
     * @param currentDate  The current date represented by the Calendar object.
     * @param eventListener The HolidayEventListener instance to receive holiday event updates.
     * @param titleListener The CalendarDateListener instance to receive calendar date updates.
     * @param simpleCallback The SimpleCallback instance to receive completion events.
     * @return A new instance of MonthViewFragment2.
     */
    public static MonthViewFragment2 newInstance(
            Calendar currentDate,
            HolidayEventListener eventListener,
            CalendarDateListener titleListener,
            SimpleCallback simpleCallback
    ) {
        Log.e("MonthViewFragment", "newInstance");
        // The listeners go into static fields rather than the Bundle, so a fragment recreated by
        // the system sees whatever values the latest newInstance call stored.
        MonthViewFragment2.dataListener = eventListener;
        emptyStateListener = simpleCallback;
        MonthViewFragment2.titleListener = titleListener;

        Bundle args = new Bundle();
        // The Calendar is serialized into the arguments, and onCreate reads it back as the month
        // to show.
        args.putSerializable("calendar", currentDate);

        MonthViewFragment2 fragment = new MonthViewFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Populates the calendar grid with the given list of calendar items.
     *
     * @param days The list of calendar items to populate the grid with.
     */
    private void prepareCalendarGrid(List<CalendarItem> days) {
        Log.e("prepareCalendarGrid", "in");
        CalendarItem currentItem;
        CalendarItem lastItem;
        // Writes per-day counts into each item before binding: events into yoga, fasting into
        // nakshatra, holiday into karana, checklist into lunar month and notes into weekday.
        for (CalendarItem item : days) {
            item.setYoga(item.getEvents().size());
            item.setNakshatra(item.getFasting().size());
            item.setKarana(item.getHoliday().size());
            item.setLunarMonth(item.getCheckList().size());
            item.setWeekday(item.getNotes().size());
        }
        // Rebuilds from scratch: leading placeholders, then the month's days, then trailing
        // padding to 35 or 42 cells; the order matters because each step appends to cells.
        cells.clear();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        addLeadingEmptyCells();
        fillCellDates(days);
        padCells();

        // days must be non-empty here, and setObserver only calls loadMonthData with a non-empty
        // list.
        currentItem = days.get(0);
        lastItem = days.get(days.size() - 1);
        // The panchang data of the first and last days gives the lunar month names shown in the
        // title.
        updateMonthNames(currentItem.getPanchang(), lastItem.getPanchang());
    }

    /**
     * Fills the calendar grid with dates from the given list of calendar items.
     *
     * @param days The list of calendar items containing the dates.
     */
    private void fillCellDates(List<CalendarItem> days) {
        int totalDays = days.size();
        int currentDayIndex = 1;
        int dayOfWeek = 0;
        int weekNumber = 1;
        // For day d, dayIndex is the weekday column (F + d - 1) mod 7, where F is the month's
        // first weekday, and monthIndex is the grid row. With F = 3, day 1 is column 3 of row 1
        // and day 4 reaches column 6, so day 5 starts row 2 at column 0.
        while (currentDayIndex <= totalDays) {
            CalendarItem currentItem = days.get(currentDayIndex - 1);
            currentItem.setDayIndex(getFirstDayOffset(currentDayIndex));
            // The tithi field receives the plain day number, 1 to N.
            currentItem.setTithi(currentDayIndex);
            // dayOfWeek is seeded from the first day's column, so the row counter breaks after the
            // last column instead of after every seven days.
            if (currentDayIndex == 1) {
                dayOfWeek = getFirstDayOffset(currentDayIndex);
            }
            // Incrementing before the row is assigned keeps the day that fills column 6 in the
            // current row and lets the next day open a new row.
            dayOfWeek += 1;
            currentItem.setMonthIndex(weekNumber);
            if (dayOfWeek == 7) {
                weekNumber += 1;
                dayOfWeek = 0;
            }
            cells.add(currentItem);
            currentDayIndex += 1;
        }
        isAdded();
    }

    /**
     * Adds empty cells to the calendar grid to ensure it has the minimum required number of cells.
     */
    private void padCells() {
        // Two-step padding. For example, 3 leading placeholders plus 31 days give 34 cells, padded
        // to 35; 5 leading placeholders plus 31 days give 36, padded to 42.
        if (cells.size() > 0) {
            if (cells.size() < minCells) {
                addEmptyCells(minCells);
                currentCellCount = minCells; // Track actual count
            }

            // After this, cells.size() is guaranteed to be >= minCells
            if (cells.size() > 0 && cells.size() > minCells) {
                addEmptyCells(maxCells);
                currentCellCount = maxCells; // Track actual count
            }

        }

    }

    /**
     * Adds empty cells to the calendar grid.
     *
     * @param cellCount    The total number of cells required in the grid.
     */
    private void addEmptyCells(int cellCount) {
        // Appends placeholders from the current size up to cellCount; nothing is added when the
        // list is already that long.
        for (int i = cells.size(); i < cellCount; i++) {
            CalendarItem emptyCell = new CalendarItem();
            // Only the first placeholder appended here gets the selected mark, and only if no
            // leading placeholder got it.
            markFirstEmptyCell(emptyCell);
            cells.add(emptyCell);
        }
    }

    /**
     * Updates the local month names based on the given PanchangEntity objects and the current language.
     */
    private void updateMonthNames(PanchangEntity firstItem, PanchangEntity lastItem) {
        // The server language code, lowercased, picks which chandramasa entry names the months; a
        // language not listed leaves both names at their previous values.
        String language = Utils.getLanguageForServer(0).toLowerCase();
        switch (language) {
            case "hi":  // Hindi
            case "en":  // English
            case "bn":  // Bengali
            case "or":  // Oriya
            case "ta":  // Tamil
                // Entry 0 is cut at its first "-", so a value "A-B" yields "A".
                startMonthName = ((String) firstItem.getChandramasa().get(0)).split("-")[0];
                endMonthName = ((String) lastItem.getChandramasa().get(0)).split("-")[0];
                break;
            case "kn":  // Kannada
                // Entry 1 is used only when the first day's entry 1 is non-empty; otherwise the
                // previous names stay.
                if (!((String) firstItem.getChandramasa().get(1)).isEmpty()) {
                    startMonthName = ((String) firstItem.getChandramasa().get(1)).split("-")[0];
                    endMonthName = ((String) lastItem.getChandramasa().get(1)).split("-")[0];
                }
                break;
            case "te":  // Telugu
            case "gu":  // Gujarati
            case "mr":  // Marathi
                if (!((String) firstItem.getChandramasa().get(1)).isEmpty()) {
                    startMonthName = ((String) firstItem.getChandramasa().get(1)).split("-")[0];
                    endMonthName = ((String) lastItem.getChandramasa().get(1)).split("-")[0];
                }
                break;
            case "ml":  // Malayalam
                // Malayalam names come from the first day's display date; the end name is derived
                // from the computed start name, and lastItem is not consulted.
                startMonthName = Utils.getMonthStartMalayalam(Utils.getStringeByDate(firstItem.getDisplayDate(), "dd MMMM yyyy"));
                endMonthName = Utils.getMonthEndMalayalam(Utils.getMonthStartMalayalam(Utils.getStringeByDate(firstItem.getDisplayDate(), "dd MMMM yyyy")));
                break;
        }
        Log.e("setLocalMontNames", startMonthName + " : " + endMonthName);
    }

    /**
     * Marks the first empty cell in the calendar grid.
     *
     * @param cell The CalendarItem object to mark as the first empty cell.
     */
    private void markFirstEmptyCell(CalendarItem cell) {
        if (!firstDayMarked) {
            cell.setSelected(true);
            firstDayMarked = true;
        }
    }

    /**
     * Adds leading empty cells to the calendar grid to align the start day with the correct day of the week.
     */
    private void addLeadingEmptyCells() {
        // Reset on every rebuild so the selected-placeholder mark is decided afresh for each
        // month.
        firstDayMarked = false;
        // The +1 and -1 cancel out, so this equals getFirstDayOffset(1), the first day's column.
        // If the month's first weekday is 4, four placeholders fill columns 0 to 3.
        int dayPosition = (Utils.getFirstWeekDayOfMonth(calendar) + 7 + 1 - 1) % 7;
        for (int i = 0; i < dayPosition; i++) {
            CalendarItem emptyCell = new CalendarItem();
            // The placeholder just before day 1 gets the selected mark; when day 1 falls in column
            // 0, no placeholder is added here and the padding supplies the mark.
            if (i == dayPosition - 1) {
                emptyCell.setSelected(true);
                firstDayMarked = true;
            }
            cells.add(emptyCell);
        }
    }

    /**
     * Loads the month data for the currently selected month.
     */
    private void loadMonthData() {
        // The Single runs loadDaysAsync on the io scheduler and delivers on the main thread, where
        // views and the adapter may be touched.
        Single.create(this::loadDaysAsync)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The fragment may be detached by the time the result arrives, and
                        // requireContext and requireActivity below would throw then.
                        if (!isAdded()) return;
                        prepareCalendarGrid(days);
                        events.clear();
                        // Emojis are reloaded for the calendar's month and year each time,
                        // replacing whatever loadMonthData2 appended.
                        events.addAll(viewModel.getEmojis(requireContext(), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
                        // The adapter and its swipe handler are created once per fragment and
                        // later months only push new data, so a second ItemTouchHelper is never
                        // attached to the same RecyclerView.
                        if (calendarAdapter == null) {
                            calendarAdapter = new CalendarGridAdapter(cells, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), events, requireActivity());
                            binding.recyclerView.setAdapter(calendarAdapter);
                            calendarAdapter.setClickListener(dataListener);
                            // Initialize swipe listener
                            swipeListener = new SwipeCallback.SwipeListener() {
                                @Override
                                public void onSwipeLeft(int position) {
                                    // Swipes are only reported to the shared dataListener as
                                    // "left" or "right"; the fragment itself does not change month
                                    // here.
                                    dataListener.onTextChanged("left");
                                }

                                @Override
                                public void onSwipeRight(int position) {
                                    dataListener.onTextChanged("right");
                                }
                            };

                            SwipeCallback swipeCallback = new SwipeCallback(swipeListener);
                            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
                            itemTouchHelper.attachToRecyclerView(binding.recyclerView);
                        } else {
                            calendarAdapter.updateData(cells, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), events);

                        }
                        if (titleListener != null) {
                            Log.e("monthChangeTitle", startMonthName + " : " + endMonthName);
                            titleListener.onDateSelected(calendar, startMonthName + "-" + endMonthName);
                        }
                        // Hides the view that loadMonthData2 made visible before requesting the
                        // month.
                        binding.relativeLayout.setVisibility(View.GONE);
                        // Same first-launch condition as in onViewCreated, which is where the
                        // handler for this path was created.
                        boolean isFirst = ((HomeActivity) requireActivity()).getRemoteConfig().getLandingCalendarGrid() &&
                                PreferenceUtills.getInstance(requireContext()).IsFirst();
                        if (isFirst) {
                            // The handler is null once onDestroy has run cancelTutorial, so no
                            // tutorial is posted then.
                            if (tutorialHandler == null) return;
                            tutorialHandler.postDelayed(tutorialShowRunnable, 100);
                        } else if (!PreferenceUtills.getInstance(requireContext()).getMonthViewTutorials()
                                && PreferenceUtills.getInstance(requireContext()).getFromMainToCalendar()) {
                            // Second path: the grid tutorial is shown, but showCalendarTutorial
                            // does not chain the home-button step.
                            tutorialEnabled = false;
                            if (tutorialHandler == null) {
                                tutorialHandler = new Handler(Looper.getMainLooper());
                            }
                            tutorialHandler.postDelayed(tutorialShowRunnable, 0);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the grid keeps its previous contents.
                        LogUtil.error("calendarActivity", e.getMessage());
                    }
                });
    }

    /**
     * Signals completion; the calendar grid is prepared from the loaded days on the main thread.
     */
    private void loadDaysAsync(SingleEmitter<Boolean> emitter) throws Exception {

        // onSuccess prepares the grid from `days`, which setObserver sets before loadMonthData is
        // called.
        emitter.onSuccess(true);
    }

    /**
     * Destroys the MonthViewFragment instance and performs necessary cleanup.
     */
    @Override
    public void onDestroy() {
        // Pending tutorial posts are removed as the fragment is destroyed.
        super.onDestroy();
        cancelTutorial();

    }

    /**
     * Sets up the views and initializes the necessary components for the MonthViewFragment.
     */
    private void setupViews() {
        // Scoped to this fragment, so each month page has its own view model instance.
        viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
        binding.setModel(MonthViewFragment2.this);
        // The binding survives view recreation because onCreateView reuses it, so the layout
        // manager and spacing decoration are attached only once.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getContext(), 7);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(7, 1, 1));
            binding.recyclerView.setNestedScrollingEnabled(false);
        }

        // Fallback to the current date when no calendar came through the arguments.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        binding.setModel(MonthViewFragment2.this);
        binding.executePendingBindings();

        fastingAdapter = new FastingDaysAdapter(this, new ReminderListener() {
            @Override
            public void onReminderToggled(FastingDaysBean bean) {
                // A title already in the stored reminder list opens the cancel dialog; otherwise a
                // new reminder may first need notification permission.
                Boolean check = Utils.isFastingTitlePresent(bean.title);
                FastingDaysBean currentBean = bean;
                // Saved so the fasting dialog can resume after the permission result arrives.
                pendingFastingBean = currentBean;
                if (check) {
                    showFastingNotificationDialog(currentBean, requireContext());
                } else {
                    // From API 33, notifications need a runtime permission; the stored flag skips
                    // the check once a grant has been recorded.
                    if (Build.VERSION.SDK_INT >= 33 && !PreferenceUtills.getInstance(requireContext()).getPermissionNotificationCheck()) {
                        requestFastingNotificationPermission(currentBean);
                    } else {
                        showFastingDaysDialog(currentBean, requireContext());
                    }
                }
            }
        });

        // Initialize HolidayGroupAdapter
        holidayAdapter = new HolidayGroupAdapter(requireContext(), null, this,new PositionListener() {
            @Override
            public void onItemSelected(int position) {
                // onItemSelected sets up a new reminder and is gated on permission, like the
                // fasting flow.
                notificationType = 0;
                holidayType = position;
                if (Build.VERSION.SDK_INT >= 33 && !PreferenceUtills.getInstance(requireContext()).getPermissionNotificationCheck()) {
                    checkNotificationPermission();
                } else {
                    showHolidayAlarmDaysDialog(requireContext());
                }
            }

            @Override
            public void onItemChanged(int position) {
                // onItemChanged goes straight to the cancel dialog, which needs no permission.
                notificationType = 1;
                holidayType = position;

                showHolidayAlarmDialog(requireContext());
            }
        });

        // Setup fasting days list
        binding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The holiday list shows first, matching the highlight order set below and the tv_holiday
        // branch of onClick.
        binding.headerBinding.recyclerView.setVisibility(View.GONE);
        binding.headerBinding.recyclerView.setNestedScrollingEnabled(false);
        binding.headerBinding.recyclerView.setAdapter(fastingAdapter);

        // Setup holidays grouped recycler view
        binding.footerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.footerBinding.recyclerView.setNestedScrollingEnabled(false);
        binding.footerBinding.recyclerView.setAdapter(holidayAdapter);
        UiUtils.highlateDrawble(binding.includedBinding.secondText, binding.includedBinding.firstText);
        // Receives the key of a finished tutorial step from TutorialController.
        tutorialCallback = s -> showCalendarTutorial(s);
    }

    /**
     * Handles the calendar items loaded for the current month.
     *
     * @param days The list of calendar items for the month.
     */
    private void setObserver(List<CalendarItem> days) {
        Log.e("setObserver", "current cLENDAR : " + Utils.getStringByCalendar(calendar, "dd-MMMM-yyyy"));
        // Only a non-empty month goes on, because loadMonthData and prepareCalendarGrid index into
        // days without checking.
        if (days != null && !days.isEmpty()) {
            binding.textView.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            this.days = days;
            loadMonthData();
        } else {
            // An empty month changes the screen only for the year 2027 with the stored
            // panchang-null flag set; otherwise the view shown by loadMonthData2 stays visible.
            if (2027 == calendar.get(Calendar.YEAR) && PreferenceUtills.getInstance(requireContext()).getPanchangDataNull()) {
                emptyStateListener.onComplete();
                binding.textView.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
            }
            Log.e("setObserver", "if");
        }
    }

    private void showCalendarTutorial(String currentRoot) {
        // TutorialController may call back after the fragment has detached.
        if (!isAdded() || getActivity() == null) return;
        switch (currentRoot) {
            case "calendargrid":
                // After the grid step closes, chains the home-button overlay on the activity's fab
                // one second later.
                if (tutorialEnabled) {
                    Log.e("CALENDAR_TUTORIAL", "after close");
                    scheduleTutorial(((HomeActivity) requireActivity()).findViewById(R.id.fab), R.string.home_tutorial_desc, R.string.home_tut, "homebutton", 50, 1000);
                    PreferenceUtills.getInstance(requireContext()).setTutorial2Done(true);
                    Analytics.getInstance().logClick(0, "fa_tutorial_calendar_grid", "main_screen");
                }

                break;
        }
    }


    private void showPermissionRationale() {
        // The positive button requests with permissionRequestCode, which the caller sets just
        // before opening this dialog; the cancel button only closes it.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.notification_permission))
                .setMessage(getString(R.string.notication_description))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> requestNotificationPermission(dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissPermissionDialog(dialog, which))
                .show();
    }

    /**
     * Show tutorial overlay at given view root screen
     *
     * @param currentRoot The current root view.
     */
    private void showTutorialOverlay(View currentRoot, int descId, int tutorialId, String tutorialKey, int key) {
        FragmentActivity activity = getActivity();
        if (!isAdded() || activity == null) return;
        // The controller is created lazily, holding tutorialCallback weakly, when onViewCreated
        // did not create one.
        if (tutorialHelper != null) {
            Log.d("month_view_launch", "tutorial1");
            tutorialHelper.showTutorial(activity, currentRoot, descId, tutorialId, tutorialKey, key);
        } else {
            Log.d("month_view_launch", "tutorial");
            tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialCallback));
            tutorialHelper.showTutorial(activity, currentRoot, descId, tutorialId, tutorialKey, key);
        }


    }

    private void scheduleTutorial(View currentRoot, int descId, int tutorialId, String tutorialKey, int key, int delay) {

        // Without a handler nothing is scheduled, and the new runnable replaces any earlier
        // reference.
        if (tutorialHandler != null) {
            tutorialRunnable = () -> showTutorialOverlay(currentRoot, descId, tutorialId, tutorialKey, key);
            tutorialHandler.postDelayed(tutorialRunnable, delay);
        }


    }

    private void showCalendarGridTutorial() {
        if (!isAdded()) return;
        if (getActivity() == null) return;
        if (!PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate()) {

            // The target is the grid child at half the cell count, for example child 17 for 35
            // cells or child 21 for 42.
            scheduleTutorial(binding.recyclerView.getChildAt(currentCellCount / 2), R.string.calender_grid_desc, R.string.calender_grid, "calendargrid", 50, 1000);

        } else if (!PreferenceUtills.getInstance(requireActivity()).getMonthViewTutorials() && PreferenceUtills.getInstance(requireContext()).getFromMainToCalendar()) {
            // Same overlay as above, but this path also records that the month-view tutorial was
            // shown, so it runs once.
            scheduleTutorial(binding.recyclerView.getChildAt(currentCellCount / 2), R.string.calender_grid_desc, R.string.calender_grid, "calendargrid", 50, 1000);
            PreferenceUtills.getInstance(requireContext()).setMontViewTutorial(true);
        }
    }

    /**
     * Checks the notification permission and shows the holiday alarm dialog when it is granted.
     * Otherwise shows a rationale or requests the permission.
     */
    private void checkNotificationPermission() {
        try {
            // Already granted: the flag is stored so later taps skip this check, then the days
            // dialog opens.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
                showHolidayAlarmDaysDialog(requireContext());
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check if user previously denied
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                        // Show explanation before requesting
                        permissionRequestCode = 1001;
                        // Code 1001 ties the later permission result to the holiday days dialog.
                        showPermissionRationale();


                    } else {
                        requestPermissions(
                                new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                                1001
                        );
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here is logged, and no dialog is shown.
            Log.e("PermissionCheck", "Error: " + e.getMessage(), e);
        }
    }

    /**
     * Same flow as checkNotificationPermission, but under code 1111, which reopens the fasting
     * dialog for pendingFastingBean.
     */
    private void requestFastingNotificationPermission(FastingDaysBean bean) {
        try {
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
                showFastingDaysDialog(bean, requireContext());
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check if user previously denied
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                        // Show explanation before requesting
                        permissionRequestCode = 1111;
                        showPermissionRationale();


                    } else {
                        requestPermissions(
                                new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                                1111
                        );
                    }
                }
            }
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error: " + e.getMessage(), e);
        }
    }


    /**
     * The rationale dialog asks with the request code of the flow that showed it, so a grant
     * resumes that flow's dialog.
     */
    private void requestNotificationPermission(DialogInterface dialog, int which) {
        requestPermissions(
                new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                permissionRequestCode);

    }

    private static void dismissPermissionDialog(DialogInterface dialog, int which) {

    }

    // Handle the result of the permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both codes act only on a grant; a denial opens no dialog and leaves the permission flag
        // unset, so the next tap checks again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // Opens the days dialog for the holidayType stored when the row was tapped.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                showHolidayAlarmDaysDialog(requireContext());
            }
        }
        if (requestCode == 1111) {
            // Resumes with the bean that the reminder listener saved in pendingFastingBean.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                showFastingDaysDialog(pendingFastingBean, requireContext());
            }
        }
    }

    /**
     * Removes the pending tutorial callbacks and releases the tutorial handler.
     */
    private void cancelTutorial() {
        // Both runnables are removed before being nulled; once tutorialHandler is null, the
        // first-launch branch of loadMonthData posts nothing.
        if (tutorialHandler != null) {
            tutorialHandler.removeCallbacks(tutorialShowRunnable);
            tutorialShowRunnable = null;
            tutorialHandler.removeCallbacks(tutorialRunnable);
            tutorialRunnable = null;
            tutorialHandler = null;
        }
        // Drops the strong reference, so the weakly held callback can be collected.
        tutorialCallback = null;
    }

    /**
     * Called immediately after the view has been created.
     * Initializes and sets up RecyclerViews and ViewModel for fasting days and holidays.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("MonthViewFragment", "in1 onViewCreated");
        // setupViews must run first, because it creates tutorialCallback, which the
        // TutorialController below wraps, and the adapters that refreshData fills.
        setupViews();

        if (isAdded() && getActivity() != null) {
            // First-launch path: the handler lets loadMonthData post the grid tutorial, and
            // tutorialEnabled stays true, so the home-button step follows.
            if (((HomeActivity) requireActivity()).getRemoteConfig().getLandingCalendarGrid() && PreferenceUtills.getInstance(requireContext()).IsFirst()) {
                Log.d("month_view_launch", "true");

                tutorialHandler = new Handler(Looper.getMainLooper());
                if (tutorialHelper == null) {
                    tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialCallback));
                }
            } else if (!PreferenceUtills.getInstance(requireContext()).getMonthViewTutorials() &&
                    PreferenceUtills.getInstance(requireContext()).getFromMainToCalendar()) {
                Log.d("month_view_launch", "false");

                // Second path: the grid tutorial only, without the chained home-button step.
                tutorialEnabled = false;
                tutorialHandler = new Handler(Looper.getMainLooper());
                if (tutorialHelper == null) {
                    tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialCallback));
                }

            }
        }
        // Starts the month, holiday and fasting loads for the current calendar.
        refreshData();
    }

    private void loadFastingDays() {
       // Failures are ignored, and the adapter keeps its previous list.
       EmojiRepository.getInstance().loadFastingDays(calendar, new FastingDaysCallback() {
           @Override
           public void onFail(Throwable t) {

           }

           @Override
           public void onSuccess(List<FastingDaysBean> model) {
               fastingDays = model;
               // Lists of zero or one entry are not passed on, so the adapter keeps what it had.
               if (fastingDays != null && fastingDays.size() > 1) {
                   fastingAdapter.setFastingDays(fastingDays);
               }

           }
       });

    }

    private void loadHolidays() {
        EmojiRepository.getInstance().loadHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> model) {
                // Every success replaces the groups with whatever the repository returned.
                holidays = model;
                // Update holiday adapter with fresh data
                holidayAdapter.updateGroups(holidays);

            }
        });


    }


    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MonthViewFragment", "onCreate");  // Debugging log

        // Without this argument, calendar stays null until setupViews defaults it to today.
        if (getArguments() != null && getArguments().containsKey("calendar")) {
            calendar = (Calendar) getArguments().getSerializable("calendar");
        }

    }

    /**
     * Called to inflate the layout for the fragment's view.
     *
     * @param inflater           The LayoutInflater object used to inflate the view.
     * @param container          The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The saved instance state bundle.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e("MonthViewFragment", " onCreateView");  // Debugging log

        // The binding is inflated once and reused when the view is recreated, so whatever
        // setupViews attached to it carries over.
        if (binding == null) {
            binding = MonthViewBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();

    }

    /**
     * Handles the click events for various UI elements.
     *
     * @param view The View that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Switches between the fasting list (header) and the holiday list (footer) and swaps which
        // label is highlighted.
        if (view.getId() == R.id.tv_fasting) {
            Analytics.getInstance().logClick(0, "fa_calendar_fasting", "main_screen");
            binding.footerBinding.recyclerView.setVisibility(View.GONE);
            binding.headerBinding.recyclerView.setVisibility(View.VISIBLE);
            UiUtils.highlateDrawble(binding.includedBinding.firstText, binding.includedBinding.secondText);
        } else if (view.getId() == R.id.tv_holiday) {
            Analytics.getInstance().logClick(0, "fa_calendar_holidays", "main_screen");
            binding.footerBinding.recyclerView.setVisibility(View.VISIBLE);
            binding.headerBinding.recyclerView.setVisibility(View.GONE);
            UiUtils.highlateDrawble(binding.includedBinding.secondText, binding.includedBinding.firstText);
        }
    }


    public void addFastingNotification(FastingDaysBean bean){
        // Reads the stored reminder list, appends the bean without a duplicate check, saves the
        // list and redraws the fasting rows.
        PreferenceUtills preferenceUtills=PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        List<FastingDaysBean> fastingDaysBeanList=preferenceUtills.getFastingDayNotificationList();
        fastingDaysBeanList.add(bean);
        preferenceUtills.saveFastingDayNotificationList(fastingDaysBeanList);
        fastingAdapter.notifyDataSetChanged();
    }
    public void removeFastingNotification(FastingDaysBean bean){
        PreferenceUtills preferenceUtills=PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        List<FastingDaysBean>fastingDaysBeanList=preferenceUtills.getFastingDayNotificationList();
        // With nothing stored there is nothing to remove, and no save or redraw happens.
        if(fastingDaysBeanList==null||fastingDaysBeanList.isEmpty()){return;}
        for (int i = 0; i < fastingDaysBeanList.size(); i++) {
            // Matches by title and removes only the first match.
            if(fastingDaysBeanList.get(i).getTitle().equals(bean.title)){
                fastingDaysBeanList.remove(i);
                break;
            }
        }
        preferenceUtills.saveFastingDayNotificationList(fastingDaysBeanList);
        fastingAdapter.notifyDataSetChanged();
    }

    /**
     * Asks how far ahead to notify for a fasting day; the spinner starts at the stored holiday
     * alarm-days position.
     */
    private void showFastingDaysDialog(FastingDaysBean list, Context context) {
        // Create an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notifications_permission_title));

        // Set the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.days_drop_down, null);
        builder.setView(dialogView);

        // Find views
        Spinner spinnerDays = dialogView.findViewById(R.id.spinnerDays);

        // Set up spinner options
        String[] options = getResources().getStringArray(R.array.notification_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, options);
        spinnerDays.setAdapter(adapter);

        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        int spinnerNotice = preferenceUtills.getHolidayAlarmDays();
        spinnerDays.setSelection(spinnerNotice);

        // Set up the buttons
        builder.setPositiveButton(requireContext().getString(R.string.continue_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The spinner position, not a day count, is stored on the bean before the bean is
                // added to the saved list.
                int spinnerValue = spinnerDays.getSelectedItemPosition();
                list.setNotificationDays(spinnerValue);
                addFastingNotification(list);
            }
        });

        // The negative button only closes the dialog.
        builder.setNegativeButton(requireContext().getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        builder.show();
    }


    /**
     * Confirms turning off a holiday group's reminder; the negative button makes the change and
     * the positive button just closes the dialog.
     */
    private void showHolidayAlarmDialog(Context context) {
        // Create an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notification_permission));
        builder.setMessage(R.string.would_you_like_to_cancel_the_notification);

        // Set up the buttons
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());

        builder.setPositiveButton(context.getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(context.getString(R.string.continue_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Flips the stored alarm for groups 0 to 3 (Hindu, Islamic, Christian,
                // government); any other position returns without a redraw.
                if (holidayType == 0) {
                    if (preferenceUtills.getHinduHolidaysAlarm()) {
                        preferenceUtills.setHinduHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setHinduHolidaysAlarm(true);
                    }
                } else if (holidayType == 1) {
                    if (preferenceUtills.getIslamicHolidaysAlarm()) {
                        preferenceUtills.setIslamicHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setIslamicHolidaysAlarm(true);
                    }
                } else if (holidayType == 2) {
                    if (preferenceUtills.getChristianHolidaysAlarm()) {
                        preferenceUtills.setChristianHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setChristianHolidaysAlarm(true);
                    }
                } else if (holidayType == 3) {
                    if (preferenceUtills.getGovtHolidaysAlarm()) {
                        preferenceUtills.setGovtHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setGovtHolidaysAlarm(true);
                    }
                } else {
                    return;
                }
                holidayAdapter.notifyDataSetChanged();
            }
        });
        builder.show();
    }

    /**
     * Confirms removing a fasting reminder; as in showHolidayAlarmDialog, the negative button does
     * the work.
     */
    private void showFastingNotificationDialog(FastingDaysBean list, Context context) {
        // Create an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notification_permission));
        builder.setMessage(R.string.would_you_like_to_cancel_the_notification);

        // Set up the buttons
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());

        builder.setPositiveButton(context.getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(context.getString(R.string.continue_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               removeFastingNotification(list);

            }
        });
        builder.show();
    }

    /**
     * Asks for the notice period of a holiday group and toggles that group's reminder.
     */
    private void showHolidayAlarmDaysDialog(Context context) {
        // Create an alert dialog builder


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notifications_permission_title));

        // Set the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.days_drop_down, null);
        builder.setView(dialogView);

        // Find views
        Spinner spinnerDays = dialogView.findViewById(R.id.spinnerDays);

        // Set up spinner options
        String[] options = getResources().getStringArray(R.array.notification_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, options);
        spinnerDays.setAdapter(adapter);

        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        int spinnerNotice = preferenceUtills.getHolidayAlarmDays();
        spinnerDays.setSelection(spinnerNotice);

        // Set up the buttons
        builder.setPositiveButton(requireContext().getString(R.string.continue_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is saved as the shared default first. Example: holidayType 1 with
                // the Islamic alarm off and position 2 saves 2 as both the default and the Islamic
                // days, then turns that alarm on; if the alarm was already on, it is turned off
                // and its stored days stay unchanged.
                int spinnerValue = spinnerDays.getSelectedItemPosition();
                preferenceUtills.setHolidayAlarmDays(spinnerValue);
                if (holidayType == 0) {
                    if (preferenceUtills.getHinduHolidaysAlarm()) {
                        preferenceUtills.setHinduHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setDaysHinduHolidays(spinnerValue);
                        preferenceUtills.setHinduHolidaysAlarm(true);
                    }
                } else if (holidayType == 1) {
                    if (preferenceUtills.getIslamicHolidaysAlarm()) {
                        preferenceUtills.setIslamicHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setDaysIslamicHolidays(spinnerValue);
                        preferenceUtills.setIslamicHolidaysAlarm(true);
                    }
                } else if (holidayType == 2) {
                    if (preferenceUtills.getChristianHolidaysAlarm()) {
                        preferenceUtills.setChristianHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setDaysChristianHolidays(spinnerValue);
                        preferenceUtills.setChristianHolidaysAlarm(true);
                    }
                } else if (holidayType == 3) {
                    if (preferenceUtills.getGovtHolidaysAlarm()) {
                        preferenceUtills.setGovtHolidaysAlarm(false);
                    } else {
                        preferenceUtills.setDaysGovtHolidays(spinnerValue);
                        preferenceUtills.setGovtHolidaysAlarm(true);
                    }
                } else {
                    // Positions outside 0 to 3 still save the shared default but skip the redraw.
                    return;
                }
                holidayAdapter.notifyDataSetChanged();

            }
        });

        builder.setNegativeButton(requireContext().getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        builder.show();
    }

    private void loadMonthData2() {
        // Detaching the previous LiveData keeps an earlier month's result from reaching
        // setObserver after the month changes.
        if (calendarLiveData != null) {
            calendarLiveData.removeObservers(this);
        }
       events.addAll(viewModel.getEmojis(requireContext(), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        Log.e("displayCalendarGrid", "before current cLENDAR : " + Utils.getStringByCalendar(calendar, "dd-MMMM-yyyy"));
        // Stays visible until onSuccess in loadMonthData hides it.
        binding.relativeLayout.setVisibility(View.VISIBLE);
        viewModel.startWorkManagers(calendar);
        // The view model gets a clone, so later changes to this fragment's calendar do not alter
        // the month it is loading.
        calendarLiveData = viewModel.loadMonthItems((Calendar) calendar.clone());
        if (getActivity() != null) {
            // The observer is bound to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed or on the next load.
            calendarLiveData.observe(this, days -> setObserver(days));
        }
    }

    /**
     * The given Calendar itself becomes the fragment's calendar rather than a copy, so the caller
     * and this fragment share the object.
     */
    public void changeDate(Calendar current) {
        Log.e("changeDate", Utils.getStringByCalendar(current, "dd-MMMM-yyyy"));
        this.calendar = current;
        refreshData();

    }

    /**
     * The grid load starts first, then holidays and then fasting days; each one completes on its
     * own.
     */
    public void refreshData() {
        loadMonthData2();
        loadHolidays();
        loadFastingDays();

    }

    /**
     * Column for day number days is (F + 7 + days - 1) mod 7, with F the month's first weekday.
     * With F = 3, day 10 gives 19 mod 7 = 5; the +7 keeps the sum non-negative for F as low as -7.
     */
    private int getFirstDayOffset(int days) {
        return (Utils.getFirstWeekDayOfMonth(calendar) + 7 + days - 1) % 7;
    }
    
    @Override
    public void onGroupHolidayClick(HolidaysDaysBean item) {
        // Opens the festival list for the tapped holiday's date, passed under "dataKey"; when
        // offline, only a toast is shown.
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            Fragment festivalListFragment = new FestivalListFragment();
            bundle.putString("dataKey", item.date);
            festivalListFragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(festivalListFragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClicked(FastingDaysBean item) {
        // Same navigation as onGroupHolidayClick, for a tapped fasting day.
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            Fragment festivalListFragment = new FestivalListFragment();
            bundle.putString("dataKey", item.date);
            festivalListFragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(festivalListFragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

}
