/*
 * Runs the calendar screen: a month grid child fragment, a second container for week-style views,
 * a toolbar header, a banner ad and an offline panel. The calendar field holds the month on show.
 * Swipes from the grid and the previous/next buttons move it one month, then one year rule decides
 * whether to show it, step it back, open the subscription screen or show the offline panel.
 * Navigation shows 2025 and 2026 freely and 2027 only online for a pro account, and steps back
 * from any other year. setupListeners must run before the first showMonthView, because the month
 * fragment receives its listeners only when it is created. Each navigation counts toward an
 * interstitial ad, and the day-zoom screen calls refresh to reload the grid and queue a widget
 * update.
 */
package com.bravalia.qualetec.calendar;

import weekview.WeekViewFragment;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.qualetec.widget_utils.GridWidgetUpdateWorker;
import com.bravalia.hindicalenders.R;

import java.util.Calendar;

import ads.AdManager;
import app.action.ClickHandler;
import app.calendar.CalendarItem;
import app.databinding.ToolbarBinding3;
import app.ads.AdPreferences;

/**
 * The data binding gets this object as its handler in onCreateView. onClick serves the previous,
 * next and back buttons, and refresh is the callback handed to the day-zoom fragment.
 */
public class CalendarFragment extends Fragment implements ClickHandler, View.OnClickListener, CalendarDayZoomFragment.RefreshListener, AdManager.DismissCallback {

    /**
     * Month currently on show. Navigation changes it in place with add(MONTH, ±1), and showTitle,
     * showMonthView and the subscription intents read it. It is set in onViewCreated, replaced by
     * the today action and nulled by clearReferences, so any handler that runs before
     * onViewCreated or after onDestroy finds it null.
     */
    Calendar calendar;
    public ToolbarBinding3 binding;


    HolidayEventListener gestureListener;
    CalendarDayZoomFragment.RefreshListener dayZoomListener;
    MonthViewFragment2 monthFragment;
    private final String TAG = "CalendarFragment";
    /**
     * Subtitle from the last onDateSelected. showTitle rewrites the header only while this is
     * non-null and non-empty, so the header keeps its old text until a date has been selected.
     */
    String selectedTitle;

    /**
     * Built in setupListeners as a call to hideHeader and handed to the month fragment when it is
     * created. It is null if setupListeners has not run.
     */
    SimpleCallback onHeaderHidden;


    /**
     * Navigations since the last interstitial, or since the last onResume. showAdIfNeeded compares
     * it for equality with the preferred full-ad count.
     */
    int adCounter = 0;
    /**
     * Created in onCreateView and released in onDestroy. A null value skips both the banner load
     * and the interstitial.
     */
    AdManager adManager = null;


    /**
     * Required by AdManager.DismissCallback and left empty. showAdIfNeeded passes its own empty
     * callback, not this object.
     */
    @Override
    public void dismiss() {

    }


    /**
     * Created in the field initializer rather than in setupListeners, so it exists for every
     * showMonthView call. The month fragment reports single-date and range selections through it.
     */
    CalendarDateListener dateRangeListener = new CalendarDateListener() {
        @Override
        public void onDateSelected(Calendar calendar, String title) {
            // Kept so that showTitle can rebuild the header later, for example when the month grid
            // hides its header.
            selectedTitle = title;
            showTitle();
        }

        @Override
        public void onRangeSelected(Calendar startCalendar, Calendar endCalendar, int position) {
            // Position 1 shows only the start date. Any other position shows both dates in "dd
            // MMMM" form, such as "05 March-11 March".
            if (position != 1) {
                String start_date = Utils.getStringByCalendar(startCalendar, "dd MMMM");
                String end_date = Utils.getStringByCalendar(endCalendar, "dd MMMM");
                binding.titleText.setText(start_date + "-" + end_date);
            } else {
                String start_date = Utils.getStringByCalendar(startCalendar, "dd MMMM");
                binding.titleText.setText(start_date);
            }


        }

    };

    /**
     * Called through onHeaderHidden by the month fragment. showTitle makes the subtitle visible
     * and may fill it, and the last step hides it again. The net result is a refreshed title, a
     * hidden subtitle and no loading bar.
     */
    private void hideHeader() {
        binding.loadingBar.setVisibility(View.GONE);
        showTitle();
        binding.subtitleText.setVisibility(View.GONE);

    }

    /**
     * The subtitle is made visible before binding is tested for null. The title and subtitle are
     * rewritten only while trailingFrame, the month grid, is visible and a selected title exists.
     * The title comes from the calendar field, and the subtitle from selectedTitle.
     */
    private void showTitle() {
        binding.subtitleText.setVisibility(View.VISIBLE);
        if (binding != null && binding.trailingFrame.getVisibility() == View.VISIBLE) {


            if (selectedTitle != null && !selectedTitle.isEmpty()) {
                binding.navigationIcon.setVisibility(View.VISIBLE);
                binding.shareIcon.setVisibility(View.VISIBLE);
                binding.titleText.setText(Utils.getCalendarTitle(calendar));
                binding.subtitleText.setText(selectedTitle);
            }
        }

    }

    /**
     * Builds the header callback and the gesture listener for the month grid. It must run before
     * the month fragment is first created, because showMonthView passes these fields to
     * newInstance only then.
     */
    private void setupListeners() {
        onHeaderHidden = () -> hideHeader();
        // Handles event taps and swipes in the month grid. Both read and change the shared
        // calendar field.
        gestureListener = new HolidayEventListener() {
            @Override
            public void onEventClick(View view, CalendarItem item, int position, int year, int month) {


                // Collects the geometry for the zoom animation: start is the tapped cell's
                // on-screen rectangle, and finalBound is the rectangle of the container that holds
                // the grid and the banner.
                Rect start = new Rect();
                Rect finalBound = new Rect();
                Point offset = new Point();
                view.getGlobalVisibleRect(start);


                //use final root container dimensions
                binding.trailingLayout.getGlobalVisibleRect(finalBound, offset);
                LogUtil.debug("PopUpCal", "startBound " + start.toShortString());
                LogUtil.debug("PopUpCal", "finalBounds " + finalBound.toShortString());
                LogUtil.debug("PopUpCal", "globalOffset " + offset.toString());

                // Both rectangles are shifted by the container's global offset, and the target
                // moves a further 100 dp down. For example, with offset (0, 200), a target top of
                // 0 becomes 200 plus dpToPx(100).
                start.offset(offset.x, offset.y);
                finalBound.offset(offset.x, offset.y + Utils.dpToPx(100));
                LogUtil.debug("PopUpCal", "startBound " + start.toShortString());
                LogUtil.debug("PopUpCal", "finalBounds " + finalBound.toShortString());
                LogUtil.debug("PopUpCal", "globalOffset " + offset.toString());


                // This fragment is passed as the RefreshListener, so changes made on the zoom
                // screen return through refresh(). HomeActivity then swaps the zoom fragment in.
                CalendarDayZoomFragment replaceFragment = CalendarDayZoomFragment.newInstance(start, finalBound, offset, CalendarFragment.this, item, month, year, position);


                ((HomeActivity) requireActivity()).replaceFragment(replaceFragment, "REPLACE_MODE");
            }

            @Override
            public void onTextChanged(String status) {
                // "left" moves forward one month. For example, Dec 2026 becomes Jan 2027, fails
                // the below-2027 test and goes to the online and pro checks.
                if (status.equals("left")) {

                    showAdIfNeeded();


                    binding.navigationIcon.setVisibility(View.GONE);
                    calendar.add(Calendar.MONTH, 1);
                    // Years below 2027 need no purchase or connection. Inside that range only 2025
                    // and 2026 are shown, and any other year undoes the step and logs the event.
                    if (calendar.get(Calendar.YEAR) < 2027) {
                        showGridContainer();
                        if (calendar.get(Calendar.YEAR) >= 2025 && calendar.get(Calendar.YEAR) <= 2026) {

                            showMonthView();
                        } else {
                            calendar.add(Calendar.MONTH, -1);
                            Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                        }
                    }

                    else {

                        // From 2027 on, the view needs a connection before the pro check is made.
                        if (Utils.isOnline(requireContext())) {
                            showGridContainer();

                            // Pro User check
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                // Pro accounts reach only 2027. For example, Dec 2027 to Jan 2028
                                // steps back to Dec 2027 and logs that a new year is needed.
                                if (calendar.get(Calendar.YEAR) == 2027) {

                                    showMonthView();
                                } else {
                                    calendar.add(Calendar.MONTH, -1);
                                    Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                                }


                            } else {

                                // The step is undone before the intent is built, so the
                                // subscription screen receives the last allowed month. From Dec
                                // 2026 it gets Dec 2026, not Jan 2027.
                                calendar.add(Calendar.MONTH, -1);
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                            }
                        } else {
                            // Offline, the calendar is not stepped back. The navigation icon is
                            // made unclickable and the offline panel replaces the grid until a
                            // later call re-enables it.
                            disableNavButton();
                            showTitle();
                            showOfflineView();
                        }
                    }

                    // Every forward path runs between hiding the navigation icon and showing it
                    // again here.
                    binding.navigationIcon.setVisibility(View.VISIBLE);
                } else if (status.equals("right")) {
                    // "right" moves back one month. Unlike the forward path it re-enables the
                    // navigation icon first, which undoes the offline disable.
                    showAdIfNeeded();
                    enableNavButton();
                    calendar.add(Calendar.MONTH, -1);
                    if (calendar.get(Calendar.YEAR) < 2027) {
                        showGridContainer();
                        // For example, Jan 2025 to Dec 2024 passes the below-2027 test but fails
                        // the 2025–2026 range, so the month is restored to Jan 2025 and the "old
                        // year" event is logged.
                        if (calendar.get(Calendar.YEAR) >= 2025 && calendar.get(Calendar.YEAR) <= 2026) {

                            binding.shareIcon.setVisibility(View.GONE);
                            showMonthView();


                        } else {

                            Analytics.getInstance().logClick(0,"fa_calendar_old_year_needed","calendar_fragment");
                            calendar.add(Calendar.MONTH, 1);
                        }

                    } else {

                        if (Utils.isOnline(requireContext())) {
                            showGridContainer();


                            // Pro User check
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {

                                // Going back can still land past 2027 if the calendar started
                                // beyond it. Only 2027 is shown; any other year is stepped forward
                                // again.
                                if (calendar.get(Calendar.YEAR) == 2027) {
                                    binding.navigationIcon.setVisibility(View.GONE);
                                    showMonthView();
                                } else {
                                    calendar.add(Calendar.MONTH, 1);
                                    Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                                }

                            } else {
                                // Non-pro users are moved forward again before the subscription
                                // screen opens. The return skips nothing further, since this is
                                // the last statement of the branch.
                                calendar.add(Calendar.MONTH, 1);

                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);

                                return;
                            }
                        } else {
                            // Offline, the calendar keeps the earlier month while the offline
                            // panel shows.
                            showTitle();
                            showOfflineView();
                        }
                    }

                }

            }
        };
    }

    /**
     * The first call creates the month fragment from a clone of the calendar, so later in-place
     * add calls on the field do not change the fragment's starting date. It is added through the
     * activity's fragment manager with commitAllowingStateLoss. Later calls pass the field to
     * changeDate. The loading bar is shown and hidden within the same call.
     */
    private void showMonthView() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        if (monthFragment == null) {
            monthFragment = MonthViewFragment2.newInstance((Calendar) calendar.clone(), gestureListener, dateRangeListener, onHeaderHidden);

            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.monthviewcontainer, monthFragment).commitAllowingStateLoss();
        } else {
            monthFragment.changeDate(calendar);
        }
        binding.loadingBar.setVisibility(View.GONE);
    }

    /**
     * Hides the month grid and puts a new WeekViewFragment into containerWeek under the week-view
     * tag. The options menu passes 0 for week, 1 for day and 2 for three days.
     */
    private void showWeekView(int modeType) {
        binding.trailingFrame.setVisibility(View.GONE);
        binding.navigationFrame.setVisibility(View.VISIBLE);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerWeek, WeekViewFragment.newInstance(modeType), getString(R.string.tagWeekView))
                .commit();
    }





    /**
     * Queues one run of the grid widget worker with update_widget=true and the tag
     * "grid_widget_update". It uses the application context, so it does not depend on this
     * fragment being attached.
     */
    private void enqueueWidgetUpdate() {
        Data inputData = new Data.Builder().putBoolean("update_widget", true).build();
        OneTimeWorkRequest updateWidgetRequest = new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class)
                .addTag("grid_widget_update")
                .setInputData(inputData)
                .build();
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueue(updateWidgetRequest);
    }

    /**
     * Week-style views pass false to hide the navigation icon, share icon and subtitle, and the
     * month view passes true to restore them.
     */
    private void setNavigationVisible(boolean isVisible) {
        binding.navigationIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.shareIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the day-zoom fragment. The month grid reloads only if it has been created, but the
     * widget update is queued in every case.
     */
    @Override
    public void refresh() {
        if (monthFragment != null) {
            monthFragment.refreshData();
        }
        enqueueWidgetUpdate();
    }

    /**
     * Called from onDestroy. Any later call that touches binding or calendar finds null.
     */
    public void clearReferences() {
        this.binding = null;
        this.calendar = null;

    }

    /**
     * Turns off clicks on the navigation icon without hiding it. Offline forward navigation uses
     * this.
     */
    public void disableNavButton() {
        binding.navigationIcon.setClickable(false);
    }

    /**
     * The previous button, the "right" swipe, the view switches and the today action restore
     * clicks.
     */
    public void enableNavButton() {
        binding.navigationIcon.setClickable(true);
    }


    /**
     * Each call counts one navigation. For example, if getFullAdCount returns 3, the third call
     * shows the interstitial and resets the counter to 0, unless ads are turned off. A null
     * adManager still resets the counter without showing anything.
     */
    public void showAdIfNeeded() {

        adCounter++;
        if (adCounter == PreferenceUtills.getInstance(requireContext()).getFullAdCount() && !AdPreferences.getInstance(requireContext()).isAdFree()) {

            adCounter = 0;
            if (adManager != null) {
                adManager.showInterstitialWithDialog(getActivity(), new AdManager.DismissCallback() {
                    @Override
                    public void dismiss() {
                    }
                });
            }
        }
    }

    /**
     * Public entry that applies the opening year rule to the current calendar field. A non-pro
     * user from 2027 on gets the subscription screen, and the back stack is popped at once. The
     * pro check comes before the online check, so offline non-pro users still reach the
     * subscription screen.
     */
    public void setupCalendarView() {

        PreferenceUtills.getInstance(requireContext()).setFromMainToCalendar(true);
        // Years from 2027 on need a pro account and a connection
        if (calendar.get(Calendar.YEAR) >= 2027) {

            // Pro User check
            if (!PreferenceUtills.getInstance(requireContext()).isInAppPro() && !PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                intent.putExtra("CalendarFragment", calendar);
                requireActivity().startActivity(intent);
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                return;
            }

            if (!Utils.isOnline(requireContext())) {
                showOfflineView();
                return;
            }
        }
        setupListeners();
        showMonthView();

    }

    /**
     * Shows the grid frames and hides the offline panel. showOfflineView does the opposite.
     */
    public void showGridContainer() {

        binding.actionsLayout.setVisibility(View.GONE);
        binding.navigationFrame.setVisibility(View.VISIBLE);
        binding.trailingFrame.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the navigation and grid frames and shows the offline panel in actionsLayout. The today
     * action later treats a visible actionsLayout as the month grid being active.
     */
    public void showOfflineView() {
        binding.actionsLayout.setVisibility(View.VISIBLE);
        binding.navigationFrame.setVisibility(View.GONE);
        binding.trailingFrame.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {


        // Uses the same steps and year rule as the "right" swipe.
        if (view.getId() == R.id.iv_prev) {

            showAdIfNeeded();

            enableNavButton();
            calendar.add(Calendar.MONTH, -1);
            if (calendar.get(Calendar.YEAR) < 2027) {
                showGridContainer();
                if (calendar.get(Calendar.YEAR) >= 2025 && calendar.get(Calendar.YEAR) <= 2026) {

                    binding.shareIcon.setVisibility(View.GONE);
                    showMonthView();


                } else {

                    Analytics.getInstance().logClick(0,"fa_calendar_old_year_needed","calendar_fragment");
                    calendar.add(Calendar.MONTH, 1);
                }

            } else {

                if (Utils.isOnline(requireContext())) {
                    showGridContainer();


                    // Pro User check
                    if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {

                        if (calendar.get(Calendar.YEAR) == 2027) {
                            binding.navigationIcon.setVisibility(View.GONE);
                            showMonthView();
                        } else {
                            calendar.add(Calendar.MONTH, 1);
                            Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                        }

                    } else {
                        calendar.add(Calendar.MONTH, 1);

                        Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                        intent.putExtra("CalendarFragment", calendar);
                        requireActivity().startActivity(intent);

                        return;
                    }
                } else {
                    showTitle();
                    showOfflineView();
                }
            }

        } else if (view.getId() == R.id.iv_next) {
            showAdIfNeeded();
            binding.navigationIcon.setVisibility(View.GONE);
            calendar.add(Calendar.MONTH, 1);

            if (calendar.get(Calendar.YEAR) < 2027) {
                showGridContainer();
                if (calendar.get(Calendar.YEAR) >= 2025 && calendar.get(Calendar.YEAR) <= 2026) {

                    showMonthView();
                } else {
                    calendar.add(Calendar.MONTH, -1);
                    Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                }
            }

            else {

                if (Utils.isOnline(requireContext())) {
                    showGridContainer();

                    // Pro User check
                    if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                        if (calendar.get(Calendar.YEAR) == 2027) {

                            showMonthView();
                        } else {
                            calendar.add(Calendar.MONTH, -1);
                            Analytics.getInstance().logClick(0,"fa_calendar_new_year_needed","calendar_fragment");
                        }


                    } else {

                        calendar.add(Calendar.MONTH, -1);
                        Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                        intent.putExtra("CalendarFragment", calendar);
                        requireActivity().startActivity(intent);
                    }
                } else {
                    disableNavButton();
                    showTitle();
                    showOfflineView();
                }
            }

            binding.navigationIcon.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.iv_back) {
            // The back button hands control to the activity's back handling.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, so every method that uses it needs onCreateView to have
        // run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);

        adManager = new AdManager(requireContext());
        binding.setHandler(this);
        return binding.getRoot();
    }

    /**
     * Releases the ad manager before dropping references. After this the child fragment, the
     * listeners, binding and calendar are all null.
     */
    @Override
    public void onDestroy() {

        if (adManager != null) {
            adManager.release();
        }

        super.onDestroy();
        monthFragment = null;
        clearReferences();
        gestureListener = null;
        dayZoomListener = null;
    }

    /**
     * Switches between the month and week-style views and runs the today and share actions. Each
     * view switch uses the year rule. A successful switch returns true; any other path breaks out
     * and falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            // A day view from 2025–2026, or any year below 2027, needs no check.
            case R.id.actionDayView:

                if (calendar.get(Calendar.YEAR) < 2027) {
                    enableNavButton();
                    showGridContainer();
                    Analytics.getInstance().logClick(0, "fa_grid_day_view", "calendar_fragment");
                    setNavigationVisible(false);

                    item.setChecked(true);

                    showWeekView(1);
                    return true;
                } else {
                    if (Utils.isOnline(requireContext())) {
                        showGridContainer();
                        if (calendar.get(Calendar.YEAR) == 2027) {
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                enableNavButton();
                                Analytics.getInstance().logClick(0, "fa_grid_day_view", "calendar_fragment");
                                setNavigationVisible(false);

                                item.setChecked(true);
                                showWeekView(1);
                                return true;
                            } else {
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        } else {
                            // Years beyond 2027 step the calendar back one month without switching
                            // views.
                            calendar.add(Calendar.MONTH, -1);
                        }

                    } else {
                        showOfflineView();
                    }


                }
                break;
            case R.id.actionWeekView:
                if (calendar.get(Calendar.YEAR) < 2027) {
                    enableNavButton();
                    showGridContainer();
                    Analytics.getInstance().logClick(0, "fa_grid_week_view", "calendar_fragment");
                    setNavigationVisible(false);

                    item.setChecked(true);

                    showWeekView(0);
                    return true;
                } else {
                    if (Utils.isOnline(requireContext())) {

                        showGridContainer();
                        if (calendar.get(Calendar.YEAR) == 2027) {
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                enableNavButton();
                                Analytics.getInstance().logClick(0, "fa_grid_week_view", "calendar_fragment");
                                setNavigationVisible(false);

                                item.setChecked(true);
                                showWeekView(0);
                                return true;
                            } else {
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        } else {
                            calendar.add(Calendar.MONTH, -1);
                        }


                    } else {
                        showOfflineView();
                    }
                }
                break;

            // The month view swaps no fragment here. It restores the header icons and title over
            // the grid that is already there.
            case R.id.actionMonthView:
                if (calendar.get(Calendar.YEAR) < 2027) {
                    enableNavButton();
                    showGridContainer();
                    Analytics.getInstance().logClick(0, "fa_grid_month_view", "calendar_fragment");
                    setNavigationVisible(true);

                    item.setChecked(true);

                    showTitle();
                    return true;
                } else {
                    if (Utils.isOnline(requireContext())) {
                        showGridContainer();
                        if (calendar.get(Calendar.YEAR) == 2027) {
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                enableNavButton();
                                Analytics.getInstance().logClick(0, "fa_grid_month_view", "calendar_fragment");
                                setNavigationVisible(true);

                                item.setChecked(true);

                                showTitle();
                                return true;
                            } else {
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                                // Unlike the other view cases, a non-pro user at 2027 opens the
                                // subscription screen here without the back stack being popped.
                                break;
                            }

                        } else {
                            calendar.add(Calendar.MONTH, -1);
                        }

                    } else {
                        showTitle();
                        showOfflineView();
                    }
                }
                break;

            // The three-day view uses mode 2 and the same rule as the day and week views.
            case R.id.actionThreeDayView:
                if (calendar.get(Calendar.YEAR) < 2027) {
                    enableNavButton();
                    showGridContainer();
                    Analytics.getInstance().logClick(0, "fa_grid_threedays_view", "calendar_fragment");
                    setNavigationVisible(false);

                    item.setChecked(true);

                    showWeekView(2);
                    return true;
                } else {
                    if (Utils.isOnline(requireContext())) {
                        showGridContainer();
                        if (calendar.get(Calendar.YEAR) == 2027) {
                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                enableNavButton();
                                Analytics.getInstance().logClick(0, "fa_grid_threedays_view", "calendar_fragment");
                                setNavigationVisible(false);

                                item.setChecked(true);
                                showWeekView(2);
                                return true;
                            } else {
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        } else {
                            calendar.add(Calendar.MONTH, -1);
                        }

                    } else {
                        showOfflineView();
                    }


                }
                break;
            case R.id.actionToday:
                // The calendar is reset to now before the year rule, so the rule checks the
                // current year and not the month on show.
                calendar = Calendar.getInstance();
                // The offline panel also leads back to the month grid; only a week-style view is
                // shown with both hidden.
                boolean monthGridShown = binding.trailingFrame.getVisibility() == View.VISIBLE
                        || binding.actionsLayout.getVisibility() == View.VISIBLE;
                showGridContainer();
                Analytics.getInstance().logClick(0, "fa_calendar_today_click", "calendar_fragment");
                // With the month grid or offline panel active, the grid moves to today through the
                // same year rule. This needs the online and pro checks from 2027 on.
                if (monthGridShown) {
                    if (calendar.get(Calendar.YEAR) < 2027) {

                        calendar = Calendar.getInstance();
                        showTitle();
                        showMonthView();
                        enableNavButton();
                    } else {

                        if (Utils.isOnline(requireContext())) {

                            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                                if (calendar.get(Calendar.YEAR) == 2027) {

                                    showTitle();
                                    calendar = Calendar.getInstance();
                                    showMonthView();
                                    enableNavButton();
                                } else {
                                    // A current year beyond 2027 only steps the new calendar back
                                    // one month.
                                    calendar.add(Calendar.MONTH, -1);
                                }
                            } else {
                                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                                intent.putExtra("CalendarFragment", calendar);
                                requireActivity().startActivity(intent);
                                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        } else {
                            showTitle();
                            showOfflineView();
                        }


                    }
                } else {
                    // A week-style view stays, the grid frame that showGridContainer made visible
                    // is hidden again, and the week fragment is asked to reload if it is in
                    // containerWeek.
                    binding.trailingFrame.setVisibility(View.GONE);
                    Fragment week = requireActivity().getSupportFragmentManager().findFragmentById(R.id.containerWeek);
                    if (week instanceof WeekViewFragment) {
                        ((WeekViewFragment) week).refreshData();
                    }
                }
                break;
            // Logs the click and shares a screenshot of the activity's display.
            case R.id.iv_share:

                Analytics.getInstance().logClick(R.id.iv_share, "fa_share_calendar", "calendar_fragment");
                UiUtils.takeScreenShotDisplayAndShare(requireActivity());
                break;
        }
        // Reached after every break, so unhandled items and failed switches go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resetting on each resume means navigations before the fragment paused do not count
        // toward the next interstitial.
        adCounter = 0;


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the toolbar as the action bar, sets the calendar to today, applies the opening year
     * rule and loads the banner.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);

        calendar = Calendar.getInstance();

        // For example, from 2027 on a pro user sees the grid only online and gets the offline
        // panel otherwise. A non-pro user gets the subscription screen and the back stack is
        // popped. In the offline case setupListeners does not run.
        if (calendar.get(Calendar.YEAR) >= 2027) {
            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                if (!Utils.isOnline(requireContext())) {

                    showOfflineView();
                } else {

                    setupListeners();

                    showMonthView();
                }
            } else {
                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                intent.putExtra("CalendarFragment", calendar);
                requireActivity().startActivity(intent);
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        } else {

            setupListeners();
            showMonthView();
        }

        if (adManager != null) {
            // The banner goes into trailingLayout, the same container whose bounds set the zoom
            // animation's target.
            adManager.loadSimpleBanner(getString(R.string.banner_test_adId), new com.google.android.gms.ads.AdView(requireContext()), binding.trailingLayout);
        }

    }


}
