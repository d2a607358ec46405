/*
 * Shows one month of holidays (fragmentType 1) or fasting days (any other type) from an
 * activity-scoped CalendarViewModel, and lets the user page through months, share the list, open a
 * day's festival list and set reminders. onViewCreated sets up ads, views and the progress dialog,
 * then checks the starting year: 2027 and later needs a connection and a pro flag, and otherwise
 * the subscription screen opens or an empty state shows. Loading is asynchronous. loadHolidayList
 * or loadFastingList registers a LiveData observer once; later month changes in onClick only call
 * loadMonthData, and the results arrive in onHolidayLoaded or onFastingLoaded. Reminder choices
 * are saved through PreferenceUtills, after which the matching adapter is redrawn.
 */
package holidays;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ClickHandler;
import app.ads.AdPreferences;
import app.databinding.ScrollListBinding;
import app.festival3.FestivalListFragment;
import ads.AdManager;
import com.CalendarApplication;
import com.google.android.gms.ads.AdView;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.ShareOprionDailog;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.hindicalenders.R;

import java.util.Calendar;
import java.util.List;

/**
 * Implements ClickHandler for the header buttons, the callbacks of both adapters, and
 * AdManager.DismissCallback, whose dismiss here does nothing.
 */
public class HolidayFragment2 extends Fragment implements ClickHandler,FastingDaysAdapter.DayClickListener, HolidayGroupAdapter.OnAlarmClickListener, AdManager.DismissCallback {

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and outlives this fragment's view.
     */
    CalendarViewModel viewModel ;
    HolidayGroupAdapter holidayAdapter ;
    FastingDaysAdapter fastingAdapter ;
    /**
     * Created in setupViews. hideProgress dereferences it without a null check, so every path that
     * calls hideProgress must run after setupViews.
     */
    ProgressDialog progressDialog;
    /**
     * Month being shown. It starts at the current time and is replaced by a Calendar passed in
     * arguments under holidayKey or festivalKey. onClick moves it by one month and moves it back
     * when the target month is refused.
     */
    Calendar calendar;
    /**
     * Month names indexed by Calendar.MONTH, which is 0 for January, so the array's first entry
     * titles January.
     */
    public String[] months;
    private AdView adView;
    private FrameLayout adContainer;
    ShareOprionDailog.IShareOprionDailog shareListener;
    AdManager adManager = null;
    /**
     * Set on the first global layout pass so the banner request in setupAds is made once, even
     * though layout callbacks repeat.
     */
    private boolean bannerLoaded = false;
    ScrollListBinding binding;
    /**
     * Alarm category taken from the holiday adapter's position: 0 Hindu, 1 Islamic, 2 Christian, 3
     * government. The starting value 5 matches none of these, so both alarm dialogs return without
     * changing anything until a position is set.
     */
    private int notificationType = 5;
    /**
     * Counts month taps since the last interstitial. It is reset in onResume and whenever an
     * interstitial is due.
     */
    int adCounter = 0;
    /**
     * Bundle and intent extra key that carries the Calendar in holiday mode; festivalKey does the
     * same in the other mode, and readArguments reads either one.
     */
    private final String holidayKey = "HolidayFragment";
    private final String festivalKey = "FestivalFragment";
    /**
     * Last lists delivered by the view model, kept so the shared text matches what was loaded.
     */
    List<FastingDaysBean> fastingDays;
    List<List<HolidaysDaysBean>> holidayLists;
    /**
     * Set to 0 when a holiday row opens the days picker and to 1 when it opens the toggle dialog.
     */
    int pendingAction  = 2;
    /**
     * Fasting day whose reminder toggle was tapped last; it is read when the 1111 permission
     * request returns.
     */
    FastingDaysBean selectedFasting =null;
    /**
     * A value of 1 selects holiday mode. Every other value, including the default 0 left by the
     * no-argument constructor, selects fasting mode. It is saved in onSaveInstanceState.
     */
    int fragmentType;
    public HolidayFragment2 (int fragmentType){
        Log.e("HolidayFragment", "" + fragmentType);
        this.fragmentType = fragmentType;
    }
    /**
     * Needed because the framework re-creates fragments through a public no-argument constructor;
     * onViewCreated then restores fragmentType from the saved state.
     */
    public HolidayFragment2() {
    }
    /**
     * Builds the callback handed to ShareOprionDailog in onClick. It is created in onViewCreated,
     * after the binding exists, and cleared in onDestroy.
     */
    private void initShareListener() {
        shareListener = new ShareOprionDailog.IShareOprionDailog() {
            @Override
            public void onShareImageClick() {
                UiUtils.takeScreenShotDisplayAndShare(getActivity());
                // The holiday list's visibility tells which mode is on screen, so the analytics
                // events name holidays or fasting to match. shareText uses the same test.
                if(binding.recyclerList.getVisibility() == View.VISIBLE){
                    Analytics.getInstance().logClick(R.id.iv_share, "fa_share_holidays_image", "holiday_fragment");
                    Analytics.getInstance().logClick(R.id.iv_share, "fa_share_holidays", "holiday_fragment");
                }else {
                    Analytics.getInstance().logClick(R.id.iv_share, "fa_share_fasting_image", "holiday_fragment");
                    Analytics.getInstance().logClick(R.id.iv_share, "fa_share_fasting", "holiday_fragment");
                }
            }

            @Override
            public void onShareTextclick() {
                shareText();
            }
        };
    }
    /**
     * Sets the header month name and year; month must be 0 to 11, as returned by Calendar.MONTH.
     * Callers run it before any load, so the title changes even when the data stays empty.
     */
    private void updateMonthTitle(int month) {
        binding.dayPanel.secondText.setText(months[month]);
        binding.dayPanel.fourthText.setText(Utils.getCurrentYear(calendar) + "");
    }
    /**
     * Joins every loaded fasting day that has a date, using its toString with a blank line between
     * entries. Days without a date are skipped. If none remain, or the list was never loaded, a
     * fixed no-fasting message is shared instead.
     */
    private void shareFastingText() {
        StringBuilder holidayDates = new StringBuilder();
        if (fastingDays != null) {
            for (FastingDaysBean date : fastingDays) {
                if(date.getDate()!=null) {
                    String holidayDate = date.toString();
                    holidayDates.append(holidayDate).append("\n\n");
                }
            }
        }
        // The builder is empty only when no entry was appended, and that selects the fallback
        // text.
        if(holidayDates.toString().equalsIgnoreCase("")){
            Utils.shareOnWhatsapp(getActivity(),
                    "", "Fasting Day\nNo Fasting\n\n",
                    null,1);
        }else {
            Utils.shareOnWhatsapp(getActivity(),
                    "", "Fasting Day\n"+holidayDates+"\n\n",
                    null,1);
        }
    }
    /**
     * Flattens the grouped holiday lists, in group order, into one text and skips holidays with no
     * date. With no lists or no dated holidays, the fixed no-holiday message is shared.
     */
    private void shareHolidayText() {
        StringBuilder holidayDates = new StringBuilder();
        if (holidayLists != null) {
            for (List<HolidaysDaysBean> date : holidayLists) {
                for (HolidaysDaysBean holiday : date) {
                    if(holiday.getDate()!=null) {
                        String holidayDate = holiday.toString();
                        holidayDates.append(holidayDate).append("\n\n");
                    }
                }
            }
        }
        if(holidayDates.toString().equalsIgnoreCase("")){
            Utils.shareOnWhatsapp(getActivity(),
                    "", "Holiday\nNo Holiday\n",
                    null,1);
        }else {
            Utils.shareOnWhatsapp(getActivity(),
                    "", "Holiday\n"+holidayDates+"\n",
                    null,1);
        }
    }
    /**
     * Shares whichever list is visible as text, then logs the events for that mode after the share
     * call.
     */
    private void shareText() {
        Analytics.getInstance().logClick(R.id.iv_share, "Share", "holiday_fragment");

        if(binding.recyclerList.getVisibility() == View.VISIBLE){
            shareHolidayText();
            Analytics.getInstance().logClick(R.id.iv_share, "fa_share_holidays_text", "holiday_fragment");
            Analytics.getInstance().logClick(R.id.iv_share, "fa_share_holidays", "holiday_fragment");
        }else {
            shareFastingText();
            Analytics.getInstance().logClick(R.id.iv_share, "fa_share_fasting_text", "holiday_fragment");
            Analytics.getInstance().logClick(R.id.iv_share, "fa_share_fasting", "holiday_fragment");
        }


    }

    /**
     * Asks whether to flip the chosen category's alarm flag. The positive button only closes the
     * dialog. The negative button flips the flag for categories 0 to 3, reading the current value
     * first, and then redraws the holiday rows so their alarm state follows.
     */
    private void showToggleAlarmDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notification_permission));
        builder.setMessage(R.string.would_you_like_to_cancel_the_notification);
        PreferenceUtills utils = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        builder.setPositiveButton(context.getString(R.string.exit_app), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setNegativeButton(context.getString(R.string.continue_), (dialog, which) -> {
            // Each branch inverts the stored flag: a Hindu alarm that is on becomes off, and one
            // that is off becomes on.
            if (notificationType == 0) {
                if (utils.getHinduHolidaysAlarm()) {
                    utils.setHinduHolidaysAlarm(false);
                } else {
                    utils.setHinduHolidaysAlarm(true);
                }

            } else if (notificationType == 1) {
                if (utils.getIslamicHolidaysAlarm()) {
                    utils.setIslamicHolidaysAlarm(false);
                } else {
                    utils.setIslamicHolidaysAlarm(true);
                }
            } else if (notificationType == 2) {
                if (utils.getChristianHolidaysAlarm()) {
                    utils.setChristianHolidaysAlarm(false);
                } else {

                    utils.setChristianHolidaysAlarm(true);
                }

            } else if (notificationType == 3) {
                if (utils.getGovtHolidaysAlarm()) {
                    utils.setGovtHolidaysAlarm(false);
                } else {
                    utils.setGovtHolidaysAlarm(true);
                }
            } else {
                // Unknown categories leave the lambda before the adapter refresh.
                return;
            }


            holidayAdapter.notifyDataSetChanged();

        });
        builder.show();
    }
    /**
     * Lets the user choose how many days ahead to notify, with the stored holiday alarm days
     * preselected as the spinner position. Continue saves the selected position as the shared
     * setting. Then, for categories 0 to 3, it switches an active category's alarm off, or saves
     * the days for that category and switches it on.
     */
    private void showDaysPickerDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notifications_permission_title));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView =inflater.inflate(R.layout.days_drop_down, null);
        builder.setView(dialogView);
        Spinner spinner = dialogView.findViewById(R.id.spinnerDays);
        String[] options = getResources().getStringArray(R.array.notification_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
        spinner.setAdapter(adapter);
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        spinner.setSelection(preferenceUtills.getHolidayAlarmDays());
        builder.setPositiveButton(requireContext().getString(R.string.continue_), (dialog, which) -> {
            // The spinner position itself is stored as the day count, so the order of
            // R.array.notification_options decides what each stored number means.
            int selectedDays = spinner.getSelectedItemPosition();
            preferenceUtills.setHolidayAlarmDays(selectedDays);
            if (notificationType == 0) {
                if (preferenceUtills.getHinduHolidaysAlarm()) {
                    preferenceUtills.setHinduHolidaysAlarm(false);
                } else {
                    // Days are saved before the flag, so a category that is switched on already
                    // has its lead time stored.
                    preferenceUtills.setDaysHinduHolidays(selectedDays);

                    preferenceUtills.setHinduHolidaysAlarm(true);
                }
            } else if (notificationType == 1) {
                if (preferenceUtills.getIslamicHolidaysAlarm()) {
                    preferenceUtills.setIslamicHolidaysAlarm(false);
                } else {
                    preferenceUtills.setDaysIslamicHolidays(selectedDays);

                    preferenceUtills.setIslamicHolidaysAlarm(true);
                }
            } else if (notificationType == 2) {
                if (preferenceUtills.getChristianHolidaysAlarm()) {
                    preferenceUtills.setChristianHolidaysAlarm(false);
                } else {
                    preferenceUtills.setDaysChristianHolidays(selectedDays);
                    preferenceUtills.setChristianHolidaysAlarm(true);
                }
            } else if (notificationType == 3) {
                if (preferenceUtills.getGovtHolidaysAlarm()) {
                    preferenceUtills.setGovtHolidaysAlarm(false);
                } else {
                    preferenceUtills.setDaysGovtHolidays(selectedDays);
                    preferenceUtills.setGovtHolidaysAlarm(true);
                }
            } else {
                return;
            }

            holidayAdapter.notifyDataSetChanged();
        });

        builder.setNegativeButton(requireContext().getString(R.string.exit_app), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }
    /**
     * Switches the screen to the fasting list with its empty text visible, and hides the progress
     * dialog.
     */
    private void showFastingContent(){
       binding.recyclerList.setVisibility(View.GONE);
        binding.footerPanel.emptyText.setVisibility(View.VISIBLE);
        binding.footerPanel.recyclerView.setVisibility(View.VISIBLE);
        hideProgress();
    }
    /**
     * Confirms removal of a fasting reminder. As in the holiday toggle dialog, the negative button
     * does the removal and the positive one only closes the dialog.
     */
    private void showCancelFastingDialog(FastingDaysBean fastingDayBean, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notification_permission));
        builder.setMessage(R.string.would_you_like_to_cancel_the_notification);
        PreferenceUtills utils = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());

        builder.setPositiveButton(context.getString(R.string.exit_app), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setNegativeButton(context.getString(R.string.continue_), (dialog, which) -> {
                removeFastingNotification(fastingDayBean);
        });

        builder.show();
    }
    /**
     * Asks for the lead time of a fasting reminder, starting the spinner at the holiday alarm days
     * setting. Continue writes the chosen position into the bean and appends the bean to the
     * stored reminder list.
     */
    private void showFastingDaysDialog(FastingDaysBean fastingDayBean, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.notifications_permission_title));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView =inflater.inflate(R.layout.days_drop_down, null);
        builder.setView(dialogView);
        Spinner spinner = dialogView.findViewById(R.id.spinnerDays);
        String[] options = getResources().getStringArray(R.array.notification_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
        spinner.setAdapter(adapter);
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        spinner.setSelection(preferenceUtills.getHolidayAlarmDays());
        builder.setPositiveButton(requireContext().getString(R.string.continue_), (dialog, which) -> {
            int selectedDays = spinner.getSelectedItemPosition();
            fastingDayBean.setNotificationDays(selectedDays);
            addFastingNotification(fastingDayBean);
        });

        builder.setNegativeButton(requireContext().getString(R.string.exit_app), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }
    /**
     * Shows the grouped holiday list and hides the fasting list and the progress dialog.
     */
    private void showHolidayContent(){
        binding.recyclerList.setVisibility(View.VISIBLE);
        binding.footerPanel.recyclerView.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * Shown when the system says a rationale is due. Yes requests the permission with request code
     * 1001, whichever path led here. Cancel calls a handler that does nothing.
     */
    private void showRationaleDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.notification_permission))
                .setMessage(getString(R.string.notication_description))
                .setPositiveButton(getString(R.string.yes), this::requestNotificationPermission)
                .setNegativeButton(getString(R.string.cancel), HolidayFragment2::onPermissionDenied)
                .show();
    }

    /**
     * Reloads data for the current calendar month without registering observers. It relies on
     * loadHolidayList or loadFastingList having registered one in onViewCreated, so results arrive
     * in onHolidayLoaded or onFastingLoaded. In fasting mode only failure is handled here, by
     * hiding the progress dialog.
     */
    private void loadMonthData() {
        updateMonthTitle(calendar.get(Calendar.MONTH));
        if(fragmentType == 1) {
            viewModel.loadHolidayDays(calendar);
        }else {
            viewModel.loadFastingDays(calendar, new FastingDaysCallback() {
                @Override
                public void onSuccess(List<FastingDaysBean> fastingDaysBeans) {

                }

                @Override
                public void onFail(Throwable throwable) {
                    hideProgress();
                }
            });

        }
    }
    /**
     * The holiday key is checked first. If neither key holds a value, or there are no arguments,
     * the calendar set in setupViews stays at the current time. The cast assumes the extra is a
     * Calendar.
     */
    private void readArguments() {
        if(getArguments() !=null && getArguments().getSerializable(holidayKey)!=null){
        calendar = (Calendar) getArguments().getSerializable(holidayKey);}
        else if (getArguments() != null && getArguments().getSerializable(festivalKey) != null) {
            calendar = (Calendar) getArguments().getSerializable(festivalKey);
        }
    }
    /**
     * Used on the holiday path. If notifications are allowed, it records that in preferences so
     * later taps skip this check, and opens the days picker. Otherwise it shows the rationale or
     * requests the permission with code 1001, and onRequestPermissionsResult turns that result
     * into the picker. Exceptions are logged, and the tap then has no further effect.
     */
    private void checkNotificationPermission() {
        try {

            boolean isPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

            if (isPermissionGranted) {
                PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
                showDaysPickerDialog(requireContext());
            } else {
                // Below API 23 there are no runtime requests, so an ungranted permission leads to
                // nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                        showRationaleDialog();
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                1001
                        );
                    }
                }
            }
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error: " + e.getMessage(), e);
        }
    }
    /**
     * Fasting counterpart of checkNotificationPermission. If the permission is granted it opens
     * the cancel dialog for dayBean. Otherwise it shows the rationale or requests with code 1111,
     * which onRequestPermissionsResult pairs with selectedFasting.
     */
    private void checkFastingPermission(FastingDaysBean dayBean) {
        try {

            boolean isPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

            if (isPermissionGranted) {
                PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
                showCancelFastingDialog(dayBean,requireContext());
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        showRationaleDialog();
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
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
     * Requires progressDialog to exist. Because it dismisses only when the dialog is showing, the
     * several load and view paths can call it repeatedly.
     */
    private void hideProgress(){
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }
    /**
     * Registers the fasting observer on the view lifecycle, so updates stop when the view is
     * destroyed, and then starts the load. The observer must exist before results are posted, or
     * onFastingLoaded will not see them.
     */
    private void loadFastingList(){
            viewModel.fastingDays.observe(getViewLifecycleOwner(), this::onFastingLoaded);
        viewModel.loadFastingDays(calendar, new FastingDaysCallback() {
            @Override
            public void onSuccess(List<FastingDaysBean> fastingDaysBeans) {

            }

            @Override
            public void onFail(Throwable throwable) {
                hideProgress();
            }
        });
        }
    /**
     * Same pattern for holidays. loadHolidayDays takes no callback, so both data and null results
     * are handled in onHolidayLoaded.
     */
    private void loadHolidayList(){
            viewModel.holidayDays.observe(getViewLifecycleOwner(), this::onHolidayLoaded);
            viewModel.loadHolidayDays(calendar);
        }
    /**
     * Creates the progress dialog, view model, month names and calendar, in that order, before
     * anything reads them. readArguments must run after the default calendar is set so that a
     * passed month overrides it. Both lists start hidden until onViewCreated picks one.
     */
    private void setupViews(){
            progressDialog  = new ProgressDialog(requireActivity());
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            viewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
            months = getResources().getStringArray(R.array.months);
            calendar = Calendar.getInstance();
            readArguments();
        updateMonthTitle(calendar.get(Calendar.MONTH));
            // The holiday adapter starts with no groups, and setGroups fills it when data arrives.
            // Its listener receives the category position both for the days picker and for the
            // on/off toggle.
            holidayAdapter = new HolidayGroupAdapter(requireContext(),null,this,new PositionListener() {
                @Override
                public void onItemSelected(int position) {
                    pendingAction =0;
                    notificationType =position;
                    // Notification permission is a runtime permission from API 33. Older devices,
                    // and users already recorded as granted, go straight to the picker.
                    if(Build.VERSION.SDK_INT<33 || PreferenceUtills.getInstance(requireContext()).getPermissionNotificationCheck()) {
                        showDaysPickerDialog(requireContext());
                    }else {
                        checkNotificationPermission();
                    }

                }

                @Override
                public void onItemChanged(int position) {
                    pendingAction =1;
                    notificationType =position;
                    showToggleAlarmDialog(requireContext());
                }
            });
            // A fasting reminder tap removes an existing reminder when Utils reports the title
            // present, with the permission check on API 33 and later. Otherwise it asks for a lead
            // time without checking permission.
            fastingAdapter = new FastingDaysAdapter(this, new ReminderListener() {
                @Override
                public void onReminderToggled(FastingDaysBean fastingDaysBean) {
                    Boolean isPresent = Utils.isFastingTitlePresent(fastingDaysBean.title);
                    selectedFasting =fastingDaysBean;
                    if(isPresent) {
                        if(Build.VERSION.SDK_INT<33 || PreferenceUtills.getInstance(requireContext()).getPermissionNotificationCheck()) {
                            showCancelFastingDialog(fastingDaysBean, requireContext());
                        }else {
                            checkFastingPermission(fastingDaysBean);
                        }
                    }else {
                        showFastingDaysDialog(fastingDaysBean,requireContext());
                    }

                }
            });
            binding.footerPanel.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.footerPanel.recyclerView.setAdapter(fastingAdapter);
            binding.footerPanel.recyclerView.setVisibility(View.GONE);

            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerList.setAdapter(holidayAdapter);
            binding.recyclerList.setVisibility(View.GONE);
        }
    /**
     * Returns early when the fragment is detached. An AdView is added to the header container in
     * both cases. Ad-free users get the header container hidden instead of a banner request.
     */
    private void setupAds(){
           FragmentActivity activity = getActivity();
        if(!isAdded() || activity == null) return ;
        adContainer = binding.calendarHeader.adContainer;
        adView = new AdView(getContext());
        adContainer.addView(adView);
        if (!AdPreferences.getInstance(requireContext()).isAdFree()) {
            adManager = new AdManager(requireContext());
            // Load the banner only once, after the container has been laid out
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!bannerLoaded) {
                        bannerLoaded = true;
                        adManager.loadBannerAd(getActivity(), adView, getString(R.string.banner_test_adId), adContainer);
                    }
                }
            });

        } else {
            binding.calendarHeader.container.setVisibility(View.GONE);
        }
    }
    /**
     * A null list means the load produced no data, and the left panel is shown instead of the
     * content. Any list, even an empty one, replaces the stored list and the adapter contents.
     */
    private void onFastingLoaded(List<FastingDaysBean> fastingDays) {
        if(fastingDays != null) {
            binding.leftPanel.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            hideProgress();
            this.fastingDays =fastingDays;
            // The adapter is updated with every loaded list, including an empty one.
            fastingAdapter.updateDays(fastingDays);
        }else {
            hideProgress();
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Holiday counterpart of onFastingLoaded. It stores the groups for sharing and hands them to
     * the adapter.
     */
    private void onHolidayLoaded(List<List<HolidaysDaysBean>> holiday) {
        if(holiday != null) {
            binding.leftPanel.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            Log.e("in holiday","in dsatachange holiday");
            hideProgress();
            this.holidayLists = holiday;
            holidayAdapter.setGroups(holiday);
        }else {
            hideProgress();
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }
    private void requestNotificationPermission(DialogInterface dialog, int which) {
        requestPermissions(
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1001
        );
    }

    private static void onPermissionDenied(DialogInterface dialog, int which) {
    }

    /**
     * Called on every month tap. The interstitial is due when the counter exactly equals the
     * configured full-ad count and the user is not ad-free. For example, with a count of 3 the
     * third tap shows it and resets the counter to 0. Nothing is shown while adManager is null.
     */
    public void showInterstitialIfDue() {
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

    @Override
    public void dismiss() {

    }

    /**
     * Opens the festival list for the tapped holiday's date, passed under dataKey, by asking the
     * host HomeActivity to replace the fragment; the cast requires that host. Offline taps only
     * show a toast.
     */
    @Override
    public void onHolidayClick(HolidaysDaysBean bean) {
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            Fragment fragment = new FestivalListFragment();
            bundle.putString("dataKey", bean.date);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Same navigation for a tapped fasting day.
     */
    @Override
    public void onDayClick(FastingDaysBean bean) {
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            Fragment fragment = new FestivalListFragment();
            bundle.putString("dataKey", bean.date);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Removes the first stored reminder whose title equals the bean's title, then saves the list
     * and redraws the fasting rows so their toggle state updates. A missing or empty stored list
     * returns early with no save or redraw. A list without a match is saved unchanged.
     */
    public void removeFastingNotification(FastingDaysBean fastingDayBean) {
            PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
            List<FastingDaysBean> fastingDayNotificationList = preferenceUtills.getFastingDayNotificationList();

            if (fastingDayNotificationList == null || fastingDayNotificationList.isEmpty()) {
                return;
            }
            for (int i = 0; i < fastingDayNotificationList.size(); i++) {
                if (fastingDayNotificationList.get(i).getTitle().equals(fastingDayBean.title)) {
                    fastingDayNotificationList.remove(i);
                    break;
                }
            }

            preferenceUtills.saveFastingDayNotificationList(fastingDayNotificationList);
            fastingAdapter.notifyDataSetChanged();
        }

    /**
     * rightPanel is the offline empty state; leftPanel is used for a null load result.
     */
    public void hideEmptyState() {

        binding.rightPanel.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
    public void showEmptyState() {

        binding.rightPanel.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }
    /**
     * Skips showing when the dialog does not exist yet, is already up, or the activity is
     * finishing, since a dialog shown over a finishing activity fails.
     */
    public void showProgress() {
        if(progressDialog!=null && !progressDialog.isShowing() && !requireActivity().isFinishing()) progressDialog.show();
    }

    /**
     * In these four helpers, next maps to thirdImage of the day panel and previous maps to
     * fourthImage.
     */
    public void disableNextButton() {
        binding.dayPanel.thirdImage.setClickable(false);
    }
    public void enableNextButton() {
        binding.dayPanel.thirdImage.setClickable(true);
    }
    public void disablePrevButton() {
        binding.dayPanel.fourthImage.setClickable(false);
    }
    public void enablePrevButton() {
        binding.dayPanel.fourthImage.setClickable(true);
    }

    /**
     * Appends the bean to the stored reminder list without a duplicate check, saves it and redraws
     * the fasting rows. The reminder listener reaches this only when the title is not reported
     * present.
     */
    public void addFastingNotification(FastingDaysBean fastingDayBean) {
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());
        List<FastingDaysBean> fastingDayNotificationList = preferenceUtills.getFastingDayNotificationList();


        fastingDayNotificationList.add(fastingDayBean);
        preferenceUtills.saveFastingDayNotificationList(fastingDayNotificationList);
        fastingAdapter.notifyDataSetChanged();

    }

    /**
     * Moves the month, then uses the new year to decide whether to load, refuse or show the empty
     * state. A refusal undoes the move, so calendar keeps the last accepted month.
     */
    @Override
    public void onClick(View view) {
        // 2025 and 2026 are available offline; 2027 needs a connection and a pro account
        if(view.getId() == com.bravalia.hindicalenders.R.id.iv_prev){
            showInterstitialIfDue();
            enablePrevButton();
            // The move happens before the checks, and each refusal below adds the month back. For
            // example, from January 2025 the move reaches December 2024, the year is below 2025,
            // and the month returns to January 2025 without a reload.
            calendar.add(Calendar.MONTH, -1);
            if(calendar.get(Calendar.YEAR)>=2027) {
                if (Utils.isOnline(requireContext())) {
                    hideEmptyState();
                    if (calendar.get(Calendar.YEAR) == 2027) {
                        if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                            showProgress();
                            loadMonthData();
                        } else {
                            // Undoes the move, so both the subscription screen and this screen
                            // keep the month that was already shown.
                            calendar.add(Calendar.MONTH, 1);
                            Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                            if(fragmentType == 1) {
                                intent.putExtra(holidayKey, calendar);
                            }else {
                                intent.putExtra(festivalKey, calendar);
                            }
                            requireActivity().startActivity(intent);
                        }
                    } else {
                        Analytics.getInstance().logClick(0,"fa_festivals_old_year_needed", "holiday_fragment");
                        calendar.add(Calendar.MONTH, 1);
                    }
                } else {
                    // Offline: the calendar keeps the new month, its title is shown with the empty
                    // state, and next is made unclickable.
                    updateMonthTitle(calendar.get(Calendar.MONTH));
                    disableNextButton();
                    showEmptyState();

                }
            }else if (calendar.get(Calendar.YEAR) < 2025 || calendar.get(Calendar.YEAR) > 2026) {
                hideEmptyState();
                Analytics.getInstance().logClick(0,"fa_festivals_old_year_needed", "holiday_fragment");
                calendar.add(Calendar.MONTH, 1);
            } else {
                hideEmptyState();
                loadMonthData();
            }

        } else if (view.getId() == com.bravalia.hindicalenders.R.id.iv_next) {
            showInterstitialIfDue();
            binding.dayPanel.fourthImage.setVisibility(View.GONE);
            enableNextButton();
            // From December 2026 this reaches January 2027. That month loads only when online with
            // an in-app or account pro flag. Without either flag, the month goes back to December
            // 2026 and the subscription screen opens with it.
            calendar.add(Calendar.MONTH, 1);
            if(calendar.get(Calendar.YEAR)>=2027) {
                if (Utils.isOnline(requireContext())) {
                    hideEmptyState();
                    if (calendar.get(Calendar.YEAR) == 2027) {
                        if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                            showProgress();
                            loadMonthData();
                        } else {
                            calendar.add(Calendar.MONTH, -1);
                            Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                            if(fragmentType == 1) {
                                intent.putExtra(holidayKey, calendar);
                            }else {
                                intent.putExtra(festivalKey, calendar);
                            }
                            requireActivity().startActivity(intent);
                        }

                    } else {
                        // Years after 2027 are refused, and the month returns to the previous one.
                        Analytics.getInstance().logClick(0,"fa_festivals_new_year_needed", "holiday_fragment");
                        calendar.add(Calendar.MONTH, -1);
                    }
                } else {
                    // Offline in 2027 or later: keeps the new month, shows its title and the empty
                    // state, and makes previous unclickable.
                    disablePrevButton();
                    updateMonthTitle(calendar.get(Calendar.MONTH));
                    showEmptyState();

                }
            } else if (calendar.get(Calendar.YEAR) < 2025 || calendar.get(Calendar.YEAR) > 2026) {
                hideEmptyState();
                Analytics.getInstance().logClick(0,"fa_festivals_new_year_needed", "holiday_fragment");
                calendar.add(Calendar.MONTH, -1);
            } else {
                hideEmptyState();
                loadMonthData();
            }
            // fourthImage is hidden while the tap is handled and shown again afterwards, whichever
            // branch ran.
            binding.dayPanel.fourthImage.setVisibility(View.VISIBLE);

        }else if(view.getId() == com.bravalia.hindicalenders.R.id.iv_close){
            // Closes the screen by popping the back stack immediately.
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        else if(view.getId() == com.bravalia.hindicalenders.R.id.iv_share){
            // Constructing the dialog is all that is done with it here; its share callbacks come
            // from shareListener.
            ShareOprionDailog shareOprionDailog= new ShareOprionDailog(getActivity(), shareListener);
            Analytics.getInstance().logClick(0,"fa_share_festivals_click", "holiday_fragment");
        }
    }

    /**
     * Inflates fragment_holiday with data binding and binds this fragment as the layout's
     * viewModel variable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holiday, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Releases ad resources, logs the back event and drops the share callback.
     */
    @Override
    public void onDestroy() {
        if (adManager != null) {
            adManager.release();
        }
        Analytics.getInstance().logClick(0,"fa_festival_back_click", "holiday_fragment");

        super.onDestroy();
            shareListener = null;
        }


    /**
     * Requests 1001 (holiday alarm) and 1111 (fasting cancel) lead to their dialogs only when the
     * first result is granted, which Android reports as 0. A denial, or an empty result array as
     * when the request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                    showDaysPickerDialog(requireContext());
            }

        }
        if (requestCode == 1111) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showCancelFastingDialog(selectedFasting,requireContext());
            }

        }
    }



    /**
     * Keeps fragmentType across re-creation, where the no-argument constructor would leave it at
     * 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fragmentType", fragmentType);
    }

    /**
     * Every resume restarts the interstitial count and requests the simple header banner. It
     * creates an AdManager if setupAds did not, as happens for ad-free users.
     */
    @Override
    public void onResume() {
        super.onResume();
         adCounter = 0;
        if (adManager == null) {
            adManager = new AdManager(requireContext());
        }
        adManager.loadSimpleBanner(null, binding.calendarHeader.adView, binding.calendarHeader.container);
    }

    /**
     * Restores fragmentType before setup so the mode checks use it. setupViews must come before
     * showProgress and the year checks, because it creates the progress dialog and the calendar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) fragmentType = savedInstanceState.getInt("fragmentType", fragmentType);
            setupAds();
            setupViews();
            showProgress();
            initShareListener();
        // A starting month in 2027 or later loads only when online with a pro flag. Without a pro
        // flag the subscription screen opens carrying the calendar, and offline the empty state
        // shows. Earlier years load directly.
        if(calendar.get(Calendar.YEAR)>=2027) {
            if (Utils.isOnline(requireContext())) {
                if (calendar.get(Calendar.YEAR) >= 2027) {
                    if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                        showProgress();
                        if (fragmentType != 1) {
                            loadFastingList();
                            showFastingContent();
                        } else {
                            loadHolidayList();
                            showHolidayContent();
                        }
                    } else {
                        hideProgress();
                        Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                        if(fragmentType == 1) {
                            intent.putExtra(holidayKey, calendar);
                        }else {
                            intent.putExtra(festivalKey, calendar);
                        }
                        requireActivity().startActivity(intent);
                    }

                }
            }else{
                hideProgress();
                updateMonthTitle(calendar.get(Calendar.MONTH));
                showEmptyState();

            }
        }else {
                if (fragmentType != 1) {
                    loadFastingList();
                    showFastingContent();
                } else {
                    loadHolidayList();
                    showHolidayContent();
                }
            }
        // Calls onInterstitialSkipped after setup, whichever branch ran, when an AdManager exists.
        if (adManager != null)
            adManager.onInterstitialSkipped(requireContext());
        }
    }
