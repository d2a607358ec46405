/*
 * Shows one seven-day row of the month as a grid and drives a first-run tutorial over it.
 * onViewCreated runs setupGrid and then loadMonthData, which observes month items from
 * CalendarViewModel. Each change goes to onMonthDaysChanged, which cuts out the week around
 * today's real date. prepareCalendarGrid then fills counts, optional blank cells and column/row
 * indexes into gridDays, and loadCalendarAndBind hands gridDays and emojis to WeekGridAdapter.
 * handler, pendingTutorial and checkTutorialTask chain the tutorial steps, and onDestroy removes
 * the observers and pending callbacks.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import app.action.TutorialController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.walkthrough.ShowcaseCallback;

import app.calendar.CalendarItem;

import app.databinding.SingleWeekViewBinding;

import io.reactivex.disposables.Disposable;

import sd.r_2;
import sd.s_2;
import sd.t_2;

import app.festival3.FestivalListFragment;

public class MonthViewFragment extends Fragment implements ClickHandler, FastingDaysAdapter.OnFastingClickListener, HolidayGroupAdapter.GroupClickListener {
    private final String logTag = "calendarActivity";
    /**
     * Cells handed to WeekGridAdapter: optional blank padding items first, then the selected days.
     * Both the adapter's first creation and updateData receive this same list object.
     */
    private final ArrayList<CalendarItem> gridDays = new ArrayList<>();
    public String primaryText = "";
    public String secondaryText = "";
    SingleWeekViewBinding binding;
    Runnable pendingTutorial;
    Handler handler;
    TutorialController tutorialHelper;
    /**
     * Reused buffer for the selected week; after onMonthDaysChanged, monthDays points at this same
     * list.
     */
    List<CalendarItem> visibleDays = new ArrayList<>();
    ShowcaseCallback tutorialTagListener;
    CalendarViewModel viewModel;
    LiveData<List<CalendarItem>> daysLiveData;
    Calendar calendar;
    int gridColumns = 7;
    /**
     * Set by computeRangeForStartDay; true means the week starts in this month's first days and
     * blank cells are added ahead of them.
     */
    boolean leadingPaddingNeeded;
    private boolean leadingPadded;
    private List<EmojiBean> emojis = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private WeekGridAdapter monthAdapter;
    List<CalendarItem> monthDays;
    int dayCount = 7;
    /**
     * gridStart is a 0-based inclusive index into the month item list and gridEnd is exclusive.
     * Both are rewritten on every month-data change.
     */
    int gridStart = 0;
    int gridEnd = 0;
    Runnable checkTutorialTask = () -> showCalendarTutorial();
    /**
     * These static fields are shared by every instance and set only by newInstance, so the most
     * recent call decides the listeners and context used by all fragments.
     */
    private static Context appContext;
    private static HolidayEventListener eventListener;
    private static CalendarDateListener dateListener;

    // Start calendar tutorial sequence based on grid layout
    private void showCalendarTutorial() {
        // The first tutorial step is anchored to the week grid itself.
        if (!PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate()) {
            // scheduleTutorial does nothing while handler is null, so this step can only show once
            // onViewCreated has created the handler.
            scheduleTutorial(binding.weekList, R.string.calender_grid_desc, R.string.calender_grid, "calendargrid", 50, 0);
        }
    }

    // Determine grid range depending on the weekday and occurrence
    private boolean computeRangeForStartDay(int dayIndex, int dayOccurrence) {
        // Returns true only when dayOccurrence is between 1 and the value of the matched Calendar
        // constant (SUNDAY 1 through FRIDAY 6). It then sets gridStart to 0 and gridEnd to 6 minus
        // (dayIndex minus dayOccurrence). Example: dayIndex 3 (TUESDAY) with occurrence 2 gives
        // gridEnd 5, so indexes 0 to 4, five days. Otherwise, including SATURDAY, it returns false
        // and leaves gridStart and gridEnd unchanged.
        switch (dayIndex) {
            case Calendar.SUNDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            case Calendar.MONDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 5;
                    return true;
                } else if (dayOccurrence == 2) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            case Calendar.TUESDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 4;
                    return true;
                } else if (dayOccurrence == 2) {
                    gridStart = 0;
                    gridEnd = gridStart + 5;
                    return true;
                } else if (dayOccurrence == 3) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            case Calendar.WEDNESDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 3;
                    return true;
                } else if (dayOccurrence == 2) {
                    gridStart = 0;
                    gridEnd = gridStart + 4;
                    return true;
                } else if (dayOccurrence == 3) {
                    gridStart = 0;
                    gridEnd = gridStart + 5;
                    return true;
                } else if (dayOccurrence == 4) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            case Calendar.THURSDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 2;
                    return true;
                } else if (dayOccurrence == 2) {
                    gridStart = 0;
                    gridEnd = gridStart + 3;
                    return true;
                } else if (dayOccurrence == 3) {
                    gridStart = 0;
                    gridEnd = gridStart + 4;
                    return true;
                } else if (dayOccurrence == 4) {
                    gridStart = 0;
                    gridEnd = gridStart + 5;
                    return true;
                } else if (dayOccurrence == 5) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            case Calendar.FRIDAY:
                if (dayOccurrence == 1) {
                    gridStart = 0;
                    gridEnd = gridStart + 1;
                    return true;
                } else if (dayOccurrence == 2) {
                    gridStart = 0;
                    gridEnd = gridStart + 2;
                    return true;
                } else if (dayOccurrence == 3) {
                    gridStart = 0;
                    gridEnd = gridStart + 3;
                    return true;
                } else if (dayOccurrence == 4) {
                    gridStart = 0;
                    gridEnd = gridStart + 4;
                    return true;
                } else if (dayOccurrence == 5) {
                    gridStart = 0;
                    gridEnd = gridStart + 5;
                    return true;
                } else if (dayOccurrence == 6) {
                    gridStart = 0;
                    gridEnd = gridStart + 6;
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    // Cleanup pending handler tasks
    private void releaseHandlerCallbacks() {
        // Callbacks must be removed before the fields are nulled, or the posted Runnables could
        // still fire after the fragment is destroyed. All of this is skipped when handler was
        // never created.
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(checkTutorialTask);
            checkTutorialTask = null;
            currentHandler.removeCallbacks(pendingTutorial);
            pendingTutorial = null;
            handler = null;
        }
        tutorialTagListener = null;
    }

    // Zero-based weekday column of the given day of the month
    private int getWeekdayOffset(int dayNumber) {
        // Adds 7 before taking the remainder so the sum stays positive. Example: with
        // Utils.getFirstWeekDayOfMonth returning 3, day 5 gives (3 + 7 + 4) % 7 = 0.
        return (Utils.getFirstWeekDayOfMonth(calendar) + 7 + dayNumber - 1) % 7;
    }

    // Day index for the current date (1 = Sunday)
    private int getCurrentDayOfWeek() {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and it reads the device
        // clock, not the fragment's calendar.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    // Prepares click listeners and layout manager
    private void setupGrid() {
        // setupGrid must run before loadMonthData, because it creates the viewModel and the
        // fallback calendar that loadMonthData reads.
        viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
        binding.setClickHandler(this);

        // The guard makes the layout manager and spacing decoration attach only once; repeated
        // calls would otherwise stack one more decoration each time.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getContext(), 7);
            binding.weekList.setLayoutManager(gridLayoutManager);
            binding.weekList.addItemDecoration(new GridSpacingItemDecoration(7, 1, 1));
            binding.weekList.setNestedScrollingEnabled(false);
        }

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // Forced to Sunday so the week columns line up with the 1 = Sunday numbering used in
        // onMonthDaysChanged.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        binding.setLifecycleOwner(this);
        binding.l();
        // Assigned here, so the TutorialController built after setupGrid in onViewCreated holds
        // this listener in its WeakReference.
        tutorialTagListener = tag -> onTutorialStepDone(tag);
    }

    // Called when month item list changes
    private void onMonthDaysChanged(List items) {
        Log.e("setObserver", "current cLENDAR : " + Utils.getStringByCalendar(calendar, "dd-MMMM-yyyy"));
        // A null or empty list leaves the previous grid on screen and only logs.
        if (items == null || items.isEmpty()) {
            Log.e("setObserver", "if");
        } else {
            Calendar today = Calendar.getInstance();
            visibleDays.clear();
            monthDays = items;

            int currentDay = getCurrentDayOfWeek();
            // The switch key k is today's DAY_OF_WEEK minus 1, meaning days since Sunday. When no
            // partial first week applies, gridStart becomes today's day of month minus 1 minus k,
            // the 0-based index of that week's Sunday. Example: a Wednesday (k 3) on the 18th
            // gives gridStart 14 and gridEnd 21, which selects days 15 to 21.
            switch (currentDay - 1) {
                case 0:
                    gridStart = today.get(Calendar.DAY_OF_MONTH) - 1;
                    gridEnd = gridStart + 7;
                    break;
                case 1:
                    // The range helper receives k and today's day of month. Example: a Wednesday
                    // (k 3) on the 2nd matches its TUESDAY case with occurrence 2, so indexes 0 to
                    // 4 (days 1 to 5) are used and leadingPaddingNeeded requests blank cells
                    // before them.
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 2;
                        gridEnd = gridStart + 7;
                    }
                    break;
                case 2:
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 3;
                        gridEnd = gridStart + 7;
                    }
                    break;
                case 3:
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 4;
                        gridEnd = gridStart + 7;
                    }
                    break;
                case 4:
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 5;
                        gridEnd = gridStart + 7;
                    }
                    break;
                case 5:
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 6;
                        gridEnd = gridStart + 7;
                    }
                    break;
                case 6:
                    leadingPaddingNeeded = computeRangeForStartDay(currentDay - 1, today.get(Calendar.DAY_OF_MONTH));
                    if (!leadingPaddingNeeded) {
                        gridStart = today.get(Calendar.DAY_OF_MONTH) - 7;
                        gridEnd = gridStart + 7;
                    }
                    break;
            }

            // A negative start falls back to the first seven items, and this branch assumes the
            // list holds at least seven.
            if (gridStart < 0) {
                for (int index = 0; index < 7; index++) {
                    visibleDays.add(monthDays.get(index));
                }
            } else {
                // Indexes beyond the list size, such as the tail of a short month, and null
                // entries are skipped, so the week can hold fewer than seven days.
                for (int index = gridStart; index < gridEnd; index++) {
                    if (monthDays.size() > index && monthDays.get(index) != null) {
                        visibleDays.add(monthDays.get(index));
                    }
                }
            }
            // From here, monthDays is the cut-down week, and prepareGridAsync builds the grid from
            // it.
            monthDays = visibleDays;
            loadCalendarAndBind();
        }
    }

    // Handles tutorial callbacks
    private void onTutorialStepDone(String tag) {
        int code = -1;
        // Each case is confirmed by equals, so only the exact tags "calendargrid" and "homebutton"
        // set a code. Only code 0 leads to any action.
        switch (tag.hashCode()) {
            case -352077948:
                if (tag.equals("calendargrid")) {
                    code = 0;
                }
                break;
            case 1327085777:
                if (tag.equals("homebutton")) {
                    code = 1;
                }
        }
        // When the grid step closes, the home-button step is queued with no delay, the grid step
        // is recorded as done and a click is logged.
        if (code == 0) {
            Log.e("CALENDAR_TUTORIAL", "after close");
            scheduleTutorial(((HomeActivity) requireActivity()).findViewById(R.id.home), R.string.home_tutorial_desc, R.string.home_tut, "homebutton", 50, 0);
            PreferenceUtills.getInstance(requireContext()).setTutorial2Done(true);
            Analytics.getInstance().logClick(0, "fa_tutorial_calendar_grid", "main_screen");
        }
    }

    // Async task to prepare the grid adapter items
    private void prepareGridAsync(s_2 emitter) throws Exception {
        // Builds gridDays first and only then reports true to the emitter, so the onSuccess in
        // loadCalendarAndBind sees a finished list.
        prepareCalendarGrid(monthDays);
        emitter.onSuccess(true);
    }

    // Displays tutorial overlay helper
    private void showTutorialOverlay(View anchor, int descId, int titleId, String tag, int offset) {
        // Skipped when the fragment has no activity, so a detached fragment posts no overlay.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            tutorialHelper.showTutorial(activity, anchor, descId, titleId, tag, offset);
        }
    }

    // Creates new MonthViewFragment
    public static MonthViewFragment newInstance(Calendar calendar, HolidayEventListener listener, CalendarDateListener dateListener, Context context) {
        Log.e("MonthViewFragment", "newInstance");
        // The listeners and context go to static fields rather than arguments, so they are not
        // restored when the system recreates the fragment.
        eventListener = listener;
        MonthViewFragment.dateListener = dateListener;
        appContext = context;
        Bundle args = new Bundle();
        // Stored as a Serializable and read back in onCreate; when it is missing, setupGrid falls
        // back to the current date.
        args.putSerializable("calendar", calendar);
        MonthViewFragment fragment = new MonthViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Update events and holiday indicators for the month grid
    private void prepareCalendarGrid(List<CalendarItem> days) {
        Log.e("prepareCalendarGrid", "in");
        // Each day's setYoga, setNakshatra, setKarana, setLunarMonth and setWeekday receive the
        // sizes of its events, Google events, holiday, check-list and notes lists. Any of those
        // lists being null would stop the loop.
        for (CalendarItem day : days) {
            day.setYoga(day.getEvents().size());
            day.setNakshatra(day.getGoogleEvents().size());
            day.setKarana(day.getHoliday().size());
            day.setLunarMonth(day.getCheckList().size());
            day.setWeekday(day.getNotes().size());
        }

        // Cleared before rebuilding so the cells from an earlier month change do not remain, and
        // padding is added before the days so blank cells come first.
        gridDays.clear();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);

        if (leadingPaddingNeeded) {
            addLeadingPadding();
        }
        fillGridDays(days);
    }

    // Loops through all days to build grid objects
    private void fillGridDays(List<CalendarItem> days) {
        int totalDays = days.size();
        int weekIndex = 0;
        int monthRow = 1;
        // index is 1-based; the day number adds the row's start in the month list. weekIndex
        // begins at the first day's column and a new row starts each time it reaches 7. Example:
        // with the 1st in column 5, days 1-2 are row 1 and day 3 opens row 2.
        int firstDay = Math.max(gridStart, 0);
        for (int index = 1; index <= totalDays; index++) {
            CalendarItem item = days.get(index - 1);
            // firstDay plus the 1-based index is the day of the month. Example: gridStart 14 with
            // index 1 gives day 15, which is also stored as the tithi value.
            item.setDayIndex(getWeekdayOffset(firstDay + index));
            item.setTithi(firstDay + index);
            if (index == 1) {
                weekIndex = getWeekdayOffset(firstDay + index);
            }
            weekIndex++;
            // The row number is set before the wrap check, so the day that fills a row's seventh
            // column stays in that row.
            item.setMonthIndex(monthRow);
            if (weekIndex == 7) {
                weekIndex = 0;
                monthRow++;
            }
            gridDays.add(item);
        }
        isAdded();
    }

    // Creates empty placeholders so days start on Sunday
    private void addLeadingPadding() {
        leadingPadded = false;
        // The pad count is the first-weekday value modulo 7, which is the column of day 1.
        // Example: a value of 3 adds three blank items before the first day.
        int padCount = (Utils.getFirstWeekDayOfMonth(calendar) + 7 + 1 - 1) % 7;
        for (int index = 0; index < padCount; index++) {
            CalendarItem padding = new CalendarItem();
            // Only the last blank item is explicitly unselected.
            if (index == padCount - 1) {
                padding.setSelected(false);
                leadingPadded = false;
            }
            gridDays.add(padding);
        }
    }

    // Builds adapter asynchronously and attaches to RecyclerView
    private void loadCalendarAndBind() {
        // prepareGridAsync is the source passed to r_2.b; its true result reaches the t_2
        // onSuccess below, and any exception it throws reaches onError.
        r_2.b(emitter -> prepareGridAsync(emitter)).f(le.a_2.a()).c(ud.a_2.a()).a(new t_2<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean result) {
                FragmentActivity activity = getActivity();
                if (isAdded() || activity != null) {
                        emojis.clear();
                        // Cleared first because loadMonthData already added emojis, so without
                        // this the list would hold duplicates.
                        emojis.addAll(viewModel.getEmojis(requireContext(), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));

                    // The adapter is created once and bound to the list; later results reuse it
                    // through updateData, which keeps the same click listener.
                    if (monthAdapter == null) {
                        monthAdapter = new WeekGridAdapter(gridDays, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), emojis, requireActivity());
                        binding.weekList.setAdapter(monthAdapter);
                        monthAdapter.setClickListener(eventListener);
                    } else {
                        monthAdapter.updateData(gridDays, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), emojis);
                    }

                    // Hides the empty layout that loadMonthData showed while data was loading.
                    binding.emptyLayout.setVisibility(View.GONE);
                    // The tutorial is posted only if handler exists, and onViewCreated creates it
                    // only when the same remote-config and first-run checks pass.
                    if (((HomeActivity) requireActivity()).getRemoteConfig().getLandingCalendarGrid() && PreferenceUtills.getInstance(requireContext()).IsFirst() && handler != null) {
                        handler.postDelayed(checkTutorialTask, 100);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.error(logTag, throwable.getMessage());
            }
        });
    }

    // Helper to schedule tutorial display with optional delay
    private void scheduleTutorial(View anchor, int descId, int titleId, String tag, int offset, int delayMs) {
        // Without a handler the request is dropped. Only the latest Runnable is kept in
        // pendingTutorial for releaseHandlerCallbacks to cancel.
        if (handler != null) {
            pendingTutorial = () -> showTutorialOverlay(anchor, descId, titleId, tag, offset);
            handler.postDelayed(pendingTutorial, delayMs);
        }
    }

    // Opens holiday list when a holiday group is clicked
    @Override
    public void onGroupHolidayClick(HolidaysDaysBean holidaysDaysBean) {
        // The clicked date goes to FestivalListFragment under "dataKey". When offline, a toast is
        // shown instead and no navigation happens.
        if (Utils.isOnline(getContext())) {
            Bundle args = new Bundle();
            Fragment fragment = new FestivalListFragment();
            args.putString("dataKey", holidaysDaysBean.date);
            fragment.setArguments(args);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    // Reloads month data from view model
    public void refreshCalendarGrid() {
        loadMonthData();
    }

    // Opens fasting list when a fasting item is clicked
    @Override
    public void onItemClicked(FastingDaysBean fastingDaysBean) {
        if (Utils.isOnline(getContext())) {
            Bundle args = new Bundle();
            Fragment fragment = new FestivalListFragment();
            args.putString("dataKey", fastingDaysBean.date);
            fragment.setArguments(args);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }


    // Fetches items for the selected month
    public void loadMonthData() {
        // The old observers are removed before a new LiveData is observed, so repeated refreshes
        // do not stack callbacks on the activity.
        if (daysLiveData != null && getActivity() != null) {
            daysLiveData.removeObservers(requireActivity());
        }

        emojis.addAll(viewModel.getEmojis(appContext, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));

        Log.e("displayCalendarGrid", "before current cLENDAR : " + Utils.getStringByCalendar(calendar, "dd-MMMM-yyyy"));
        binding.emptyLayout.setVisibility(View.VISIBLE);

        viewModel.startWorkManagers(calendar);
        // A clone is passed so the view model works on its own copy and later changes to calendar
        // do not affect it.
        daysLiveData = viewModel.loadMonthItems((Calendar) calendar.clone());
        if (getActivity() != null) {
            // The activity is the lifecycle owner, so the observer outlives the fragment's view
            // until removeObservers runs here or in onDestroy.
            daysLiveData.observe(requireActivity(), days -> onMonthDaysChanged(days));
        }
    }

    @Override
    public void onClick(View view) {
        // Only logs analytics; it does not navigate.
        if (view.getId() == R.id.tv_fasting) {
            Analytics.getInstance().logClick(0, "fa_calendar_fasting", "main_screen");
        } else if (view.getId() == R.id.tv_holiday) {
            Analytics.getInstance().logClick(0, "fa_calendar_holidays", "main_screen");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MonthViewFragment", "onCreate");
        // Leaves calendar null when the argument is absent, so setupGrid substitutes today.
        if (getArguments() != null && getArguments().containsKey("calendar")) {
            calendar = (Calendar) getArguments().getSerializable("calendar");
        }
    }

    // Inflates the grid layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("MonthViewFragment", " onCreateView");
        // Reuses the existing binding across view recreation, so the same RecyclerView and adapter
        // carry over.
        if (binding == null) {
            binding = SingleWeekViewBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the activity-scoped observers here, or onMonthDaysChanged would keep running for
        // a destroyed fragment.
        if (daysLiveData != null && getActivity() != null) {
            daysLiveData.removeObservers(requireActivity());
        }
        releaseHandlerCallbacks();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Log.e("MonthViewFragment", "in1 onViewCreated");

        if (getActivity() != null) {
            // This first controller is built before setupGrid assigns tutorialTagListener.
            tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialTagListener));
        }

        // Order matters: setupGrid creates viewModel and calendar, which refreshCalendarGrid then
        // needs to load data.
        setupGrid();
        refreshCalendarGrid();
        // The handler, and a controller holding the listener set by setupGrid, exist only when the
        // remote config enables the landing grid tutorial and this is the first run.
        if (getActivity() != null && ((HomeActivity) requireActivity()).getRemoteConfig().getLandingCalendarGrid() && PreferenceUtills.getInstance(requireContext()).IsFirst()) {
            handler = new Handler(Looper.getMainLooper());
            tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialTagListener));
        }
    }
}
