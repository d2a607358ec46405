/*
 * Shows a horoscope screen for one zodiac sign and one period: daily, monthly, yearly or tomorrow.
 * Tab clicks and spinner choices set the period and sign index. loadHoroscope and onItemSelected
 * then ask the shared HoroscopeViewModel for data, and its LiveData callback either fills the text
 * views or shows a no-data or no-network message. A second area loads affiliate store items into a
 * horizontal list that is attached above the content. A network receiver reloads those items
 * whenever connectivity returns. The one calendar field drives both the request date and the
 * title, so each period branch must set or keep it before it is formatted.
 */
package horoscope;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.receivers.NetworkStateReceiver;
import com.bravalia.hindicalenders.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.action.ClickHandler;
import app.ads.AdPreferences;
import app.databinding.DailyDetailBinding;
import app.databinding.RecyclerListBinding2;
import ads.AdManager;

import affiliate.store.AffiliateAdapter;
import affiliate.store.AffiliateCallback;
import affiliate.store.BakthiStoreFragment;
import affiliate.store.BakthiStoreViewModel;

public class HoroscopeFragment extends Fragment implements ClickHandler, AdapterView.OnItemSelectedListener {

    /**
     * Is read only in onItemSelected: when it is non-null, the entry at the chosen sign index is
     * shown with no new request.
     */
    List<HoroscopeData> horoscopeList;
    DailyDetailBinding binding;
    Calendar calendar;
    HoroscopeViewModel viewModel;
    /**
     * Index into the sign name table of getRashiName, the rashi string array and
     * Constants.horoscope.rashiDrawables; setupViews replaces the initial value from preferences.
     */
    int rashiIndex = 1;
    BakthiStoreViewModel affiliateViewModel;
    /**
     * Keeps the last non-empty affiliate result so the view-all link can pass it on; it stays null
     * until a load succeeds.
     */
    List<AffiliateUIModel> affiliateList;
    RecyclerListBinding2 affiliateBinding;
    private AffiliateAdapter affiliateAdapter;
    AffiliateAdapter.AffiliateClickListener affiliateClickListener;
    NetworkStateReceiver networkReceiver;
    final int maxItems = 20;
    /**
     * Counts horoscope loads since the last interstitial or resume; compared with the configured
     * full-ad count in maybeShowAd.
     */
    private int adCounter = 0;
    RemoteConfigUtil remoteConfig;
    AdManager interstitialAd = null;

    /**
     * Selects the branch taken in loadHoroscope, onItemSelected and the analytics events for
     * affiliate clicks.
     */
    int period = 1; //1 Daily 2 - Monthly 3- Yearly 4- Tommorrow
    /**
     * Inserted into the share analytics event name; onClick sets lowercase values.
     */
    String predictionType = "Daily";


    private void observeData() {
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed
        // even though the ViewModel is scoped to the activity.
        viewModel.horoscopeLiveData.observe(getViewLifecycleOwner(), horoscopeData -> onHoroscopeChanged(horoscopeData));
    }

    /**
     * Moves calendar to the date in the "horoscope" argument, if present; must run after calendar
     * is assigned.
     */
    private void readHoroscopeArgument() {
        if (getArguments() != null && getArguments().getString("horoscope") != null) {
            String horoscope = getArguments().getString("horoscope");
            if (horoscope != null) {
                // Expects year-month-day with dashes; on a parse error the stack trace is printed
                // and calendar keeps its previous value.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date selectedDate = df.parse(horoscope);
                    calendar.setTime(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_horoscope, container, false);
        binding.setClickHandler(this);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Order matters: setupViews creates viewModel and calendar, observeData needs viewModel,
        // and loadHoroscope needs both.
        super.onViewCreated(view, savedInstanceState);


        setupViews();
        observeData();
        loadHoroscope();
        if (interstitialAd != null) {
            interstitialAd.onInterstitialSkipped(requireContext());
        }
    }


    /**
     * Hides the content, spinner and loading footer, and reuses moonriseText as a message line.
     */
    private void showNoData() {
        binding.scrollView.setVisibility(View.GONE);
        binding.spinnerLayout.setVisibility(View.GONE);
        binding.moonriseText.setVisibility(View.VISIBLE);
        binding.moonriseText.setText(getString(R.string.no_data));
        binding.footerLayout.setVisibility(View.GONE);
    }

    private void showNoNetwork() {
        binding.moonriseText.setVisibility(View.VISIBLE);
        binding.moonriseText.setText(getString(R.string.no_net_des));
        binding.scrollView.setVisibility(View.GONE);
        binding.spinnerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
    }

    private void loadAffiliateItems() {
        // Offline, or with the preference flag off, control falls through to hide the container.
        if (Utils.isOnline(requireContext())) {
            // Guards the callbacks and receiver paths that call this after the fragment may have
            // been detached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate()) {
                affiliateBinding.titleText.setVisibility(View.VISIBLE);
                affiliateViewModel.loadPopular(new AffiliateCallback() {
                    @Override
                    public void onSuccess(ArrayList<AffiliateUIModel> items) {
                        // A null or empty result hides the list the same way as an error.
                        if (items != null && items.size() > 0) {
                            Analytics.getInstance().logClick(5, "fa_amz_horoscope_launch", "horoscope_fragment");
                            affiliateBinding.container.setVisibility(View.VISIBLE);
                            affiliateAdapter.updateItems(items);
                            // Attaches the inflated affiliate layout to the screen only after
                            // items arrive, replacing any copy already there.
                            showAffiliateView(affiliateBinding.getRoot());
                            affiliateList = items;
                        } else
                            affiliateBinding.container.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(String error) {
                        affiliateBinding.container.setVisibility(View.GONE);
                    }
                });
                // Returns so the hide step below runs only for the offline or disabled cases.
                return;
            } else affiliateBinding.titleText.setVisibility(View.GONE);
        }
        affiliateBinding.container.setVisibility(View.GONE);
    }

    private void setupViews() {

        // Scoped to the activity, so other fragments of the same activity share this store model
        // and its state.
        affiliateViewModel = new ViewModelProvider(requireActivity()).get(BakthiStoreViewModel.class);
        setupAffiliateList();
        interstitialAd = new AdManager(requireContext());

        calendar = Calendar.getInstance();
        readHoroscopeArgument();

        viewModel = new ViewModelProvider(requireActivity()).get(HoroscopeViewModel.class);


        // Stored sign values below 12 are used directly; 12 or more fall back to 0. For example, a
        // stored 4 gives index 4 ("Leo" in getRashiName), and a stored 12 gives 0 ("Aries").
        rashiIndex = PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() < 12 ? PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() : 0;
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() < 12 ? Constants.horoscope.rashiDrawables[rashiIndex] : Constants.horoscope.rashiDrawables[0]));
        // Runs before showHoroscope attaches the item listener, so this initial selection is not
        // handled by onItemSelected through this call.
        binding.languageSpinner.setSelection(rashiIndex);

        // Uses the full-day pattern even for a later monthly or yearly load; loadHoroscope
        // rewrites the title with the period's pattern.
        binding.titleText.setText(Utils.getStringByCalendar(calendar, "dd MMMM yyyy EEEE", LocaleHelper.getPersistedData(requireContext())));
        remoteConfig = RemoteConfigUtil.getInstance();
        updateTomorrowTabVisibility();


        binding.bottomLayout.setOnClickListener((View.OnClickListener) this::onShareClicked);
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // Loads affiliate items now and registers for later reloads when the network comes back.
        loadAffiliateItems();
        registerNetworkReceiver();

    }

    private void setupAffiliateList() {

        affiliateClickListener = (int pos, AffiliateUIModel item) -> onAffiliateItemClick(pos, item);
        // Inflated with no parent; addAffiliateView attaches its root to topLayout once items
        // arrive.
        affiliateBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.affiliate_latest_items, null, false);
        // Starts with no items; updateItems supplies them on a successful load.
        affiliateAdapter = new AffiliateAdapter(null, requireActivity(), affiliateClickListener);
        RecyclerView.LayoutManager layoutManagerCat = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        affiliateBinding.recyclerView.setLayoutManager(layoutManagerCat);
        affiliateBinding.recyclerView.setAdapter(affiliateAdapter);
        affiliateBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(requireContext())) {
                    // Does nothing until a load has stored a list, so the view-all link is inert
                    // before the first success.
                    if (affiliateList != null) {
                        Analytics.getInstance().logClick(0, "fa_latest_viewall", "horoscope_fragment");
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "horoscope");
                        // The list is passed as Serializable, so the bakthi store screen receives
                        // the items already loaded here.
                        bundle.putSerializable("data", (Serializable) affiliateList);
                        Fragment bakthiStoreFragment = new BakthiStoreFragment();
                        bakthiStoreFragment.setArguments(bundle);
                        ((HomeActivity) requireActivity()).replaceFragment(bakthiStoreFragment, "REPLACE_MODE");
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    private void onHoroscopeChanged(HoroscopeData horoData) {

        // A null value is what the ViewModel posts on a request error, so errors end up as the
        // no-data or no-network message.
        if (horoData != null) showHoroscope(horoData);
        else {
            if (Utils.isOnline(requireContext())) showNoData();
            else showNoNetwork();
        }
    }

    private void onShareClicked(View v) {
        Analytics.getInstance().logClick(1, "fa_share_" + predictionType + "_horoscope", "horoscope_fragment");
        Analytics.getInstance().logClick(1, "fa_share_horoscope", "horoscope_fragment");
        // The share text pairs the localized sign name at rashiIndex with whatever prediction text
        // is on screen.
        String[] rahiArry = getResources().getStringArray(R.array.rashi);
        // updateTabs clears moonsetText on each new load, so sharing before the answer arrives
        // sends an empty prediction.
        String shareText = getResources().getString(R.string.rasi) + " : " + rahiArry[rashiIndex] +
                "\n\n" + getResources().getString(R.string.prediction) + " : " + binding.moonsetText.getText();
        Utils.openWhatsAppDeepLink(requireActivity(), shareText, Utils.getCurrentDateString(calendar));

    }

    private void onAffiliateItemClick(int pos, AffiliateUIModel item) {
        Intent intent;
        if (Utils.isOnline(requireContext())) {
            // The getAmazon flag chooses between an external shopping redirect and the in-app
            // store category page.
            if (item != null && item.getAmazon() != null && item.getAmazon()) {
                if (item.getItemName() != null)
                    Analytics.getInstance().logClick(56, item.getItemName(), "horoscope_fragment");
                // Exactly one of these four events fires, matched to the current period value 1 to
                // 4.
                if (period == 3)
                    Analytics.getInstance().logClick(5, "fa_amz_horoscope_yearly_item_click", "horoscope_fragment");
                if (period == 2)
                    Analytics.getInstance().logClick(5, "fa_amz_horoscope_monthly_item_click", "horoscope_fragment");
                if (period == 1)
                    Analytics.getInstance().logClick(5, "fa_amz_horoscope_today_item_click", "horoscope_fragment");
                if (period == 4)
                    Analytics.getInstance().logClick(5, "fa_amz_horoscope_tomorrow_item_click", "horoscope_fragment");
                if (item.get_id() != null)
                    affiliateViewModel.trackItemClick(item.get_id());
                // Flagged items without a link are tracked and logged but open nothing.
                if (item.getLink() == null) return;
                if (Utils.isPackageInstalled(requireActivity(), "in.amazon.mShop.android.shopping") || Utils.isPackageInstalled(requireActivity(), "in.amazon.mShop.android.shopping")) {
                    Utils.redirectToAmazonApp(item.getLink(), requireActivity());
                    return;
                } else {
                    // When the shopping app is not installed, the link opens inside
                    // BharathCalendarShop, with an extra marking it as an affiliate link.
                    intent = new Intent(requireActivity(), BharathCalendarShop.class);
                    intent.putExtra("url", item.getLink());
                    intent.putExtra("affiliate", true);
                }
            } else {
                Analytics.getInstance().logClick(0, "fa_bhakti_deals_click", "horoscope_fragment");
                // The category URL is the stored shop base URL plus "categoryItems/", optionally
                // followed by the item id.
                String URL = PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "categoryItems/";
                // A null item, or one with a null id, opens the category page without an id.
                if (item != null && item.get_id() != null)
                    URL = URL + item.get_id().toString();
                URL = URL.trim();
                intent = new Intent(requireActivity(), BharathCalendarShop.class);
                intent.putExtra("url", URL);
            }
            // Reached only by the non-redirect paths, since the redirect branch and a null link
            // return earlier.
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    private void addAffiliateView(View v) {
        // Clearing first keeps repeated loads, such as one per network-available event, from
        // stacking copies of the affiliate layout.
        binding.topLayout.removeAllViews();
        LinearLayout.LayoutParams linearLayoutCompass = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixel values (28 left, 30 top), not density-independent units.
        linearLayoutCompass.setMargins(28, 30, 0, 0);
        binding.topLayout.addView(v, linearLayoutCompass);

    }

    private void showAffiliateView(View v) {
        if (getActivity() != null) {
            if (isAdded()) {
                // Posts to the UI thread so the view change happens there whichever thread
                // delivers the callback.
                requireActivity().runOnUiThread(() -> addAffiliateView(v));
            }
        }
    }

    private void loadHoroscope() {
        // Hides the content and shows the footer until onHoroscopeChanged replaces this state with
        // data or a message.
        binding.scrollView.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        // Each branch may replace this pattern so the title matches the period: full date, month
        // and year, or year only.
        String DATE_FORMAT = "dd MMMM yyyy EEEE";
        if (period == 1) {

            // Each branch counts one load toward the interstitial threshold before it requests
            // data.
            maybeShowAd();
            // Daily resets to today, or to the date passed in the arguments; monthly and yearly
            // keep whatever the calendar already holds.
            calendar = Calendar.getInstance();
            readHoroscopeArgument();
            Log.e("DAILY", "daily");
            String rashi = getRashiName(requireContext(), rashiIndex);
            if (Utils.isOnline(requireContext()))
                viewModel.fetchDailyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"), rashi);
            else showNoNetwork();
            // Sets period and tab highlighting even when offline, so the tab still shows as
            // selected beside the no-network message.
            updateTabs(1);
        } else if (period == 2) {

            // Uses calendar as left by earlier loads. After the tomorrow tab, for example, it
            // holds tomorrow's date, which can fall in the next month or year.
            maybeShowAd();
            DATE_FORMAT = "MMMM yyyy";
            Log.e("month", "month");
            String rashi = getRashiName(requireContext(), rashiIndex);
            if (Utils.isOnline(requireContext()))
                viewModel.fetchMonthlyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "MMM-yy", "en"), rashi);
            else showNoNetwork();
            updateTabs(2);
        } else if (period == 3) {

            maybeShowAd();
            DATE_FORMAT = "yyyy";
            Log.e("Year", "year");
            String rashi = getRashiName(requireContext(), rashiIndex);
            if (Utils.isOnline(requireContext()))
                viewModel.fetchYearlyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "yyyy", "en"), rashi);
            else showNoNetwork();

            updateTabs(3);
        } else if (period == 4) {

            maybeShowAd();
            // Tomorrow always starts from the current time plus one day and ignores any date
            // passed in the arguments.
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            String rashi = getRashiName(requireContext(), rashiIndex);
            Log.e("Tommorrow", "tommorrow");

            if (Utils.isOnline(requireContext()))
                viewModel.fetchDailyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"), rashi);
            else showNoNetwork();
            updateTabs(4);
        } else return;

        binding.titleText.setText(Utils.getStringByCalendar(calendar, DATE_FORMAT, LocaleHelper.getPersistedData(requireContext())));
    }


    public void registerNetworkReceiver() {
        networkReceiver = new NetworkStateReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (getActivity() != null && isAdded()) {

            // From API 26 the exported-receiver flag is passed explicitly; older versions use the
            // two-argument overload.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                requireActivity().registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                requireActivity().registerReceiver(networkReceiver, intentFilter);
            }
        }
        // The listener is set after registration; only the available event does anything,
        // reloading the affiliate items.
        networkReceiver.setListener(new NetworkStateReceiver.NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                loadAffiliateItems();
            }

            @Override
            public void onNetworkUnavailable() {
            }
        });
    }

    /**
     * Maps an index to the English sign name sent to the server. Index 0 and any index outside 1
     * to 11 return "Aries", for example 12 or -1.
     */
    private String getRashiName(Context context, int index) {
        String user_raasi = "Aries";
        switch (index) {
            case 1:
                user_raasi = "Taurus";
                break;
            case 2:
                user_raasi = "Gemini";
                break;
            case 3:
                user_raasi = "Cancer";
                break;
            case 4:
                user_raasi = "Leo";
                break;
            case 5:
                user_raasi = "Virgo";
                break;
            case 6:
                user_raasi = "Libra";
                break;
            case 7:
                user_raasi = "Scorpio";
                break;
            case 8:
                user_raasi = "Sagittarius";
                break;
            case 9:
                user_raasi = "Capricorn";
                break;
            case 10:
                user_raasi = "Aquarius";
                break;
            case 11:
                user_raasi = "Pisces";
                break;

            default:
                break;
        }
        return user_raasi;
    }


    private void updateTabs(int type) {
        // Also stores the period, so callers that pass a type here keep period consistent.
        period = type;
        // Clears the previous prediction so old text is not shown or shared while the new request
        // is pending.
        binding.moonsetText.setText("");

        // Tab mapping: subtitleText is yearly (3), descriptionText monthly (2), titleText daily
        // (1) and footerText tomorrow (4). The selected tab is disabled, so clicking it again does
        // nothing.
        binding.headerView.subtitleText.setEnabled(type != 3);
        binding.headerView.descriptionText.setEnabled(type != 2);
        binding.headerView.titleText.setEnabled(type != 1);
        binding.headerView.footerText.setEnabled(type != 4);

        binding.headerView.subtitleText.setBackground(type == 3 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.headerView.descriptionText.setBackground(type == 2 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.headerView.titleText.setBackground(type == 1 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.headerView.footerText.setBackground(type == 4 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));

        binding.headerView.subtitleText.setTextColor(type == 3 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.headerView.descriptionText.setTextColor(type == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.headerView.titleText.setTextColor(type == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.headerView.footerText.setTextColor(type == 4 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));

    }

    /**
     * Called only with non-null data from onHoroscopeChanged or from the list in onItemSelected.
     */
    public void showHoroscope(HoroscopeData hData) {

        Log.e("horo data", hData.rashiDescription);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.spinnerLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.moonriseText.setVisibility(View.GONE);
        binding.moonriseText.setVisibility(View.GONE);
        // Literal backslash-n sequences become spaces and double quotes are removed in the main
        // and money texts; the other fields are shown unchanged.
        binding.moonsetText.setText(hData.rashiDescription.replace("\\n", " ").replace("\"", ""));
        binding.sunriseText.setText(hData.rashiDescriptionMonetaryGains.replace("\\n", " ").replace("\"", ""));
        binding.monthText.setText(hData.rashiDescriptionLoveLife);
        binding.dateText.setText(hData.rashiDescriptionHealth);
        binding.yogaText.setText(hData.rashiDescriptionLuckyNumber);
        binding.tithiText.setText(hData.rashiDescriptionLuckyColour);
        // The sign spinner listener is attached only here, so sign changes are handled only after
        // some data has been shown.
        binding.languageSpinner.setOnItemSelectedListener(this);
    }

    public void maybeShowAd() {
        adCounter++;
        // The interstitial fires when the counter equals the configured count and the user is not
        // ad-free. With a count of 3, the third load shows the ad and resets the counter.
        if (adCounter == PreferenceUtills.getInstance(requireContext()).getFullAdCount() && !AdPreferences.getInstance(requireContext()).isAdFree()) {
            adCounter = 0;
            if (interstitialAd != null)
                interstitialAd.showInterstitialWithDialog(getActivity(), new AdManager.DismissCallback() {
                    @Override
                    public void dismiss() {

                    }
                });
        }
    }


    @Override
    public void onClick(View view) {
        // Each tab id sets the period and the analytics name; any other view id returns without
        // reloading.
        if (view.getId() == R.id.tv_daily) {
            Analytics.getInstance().logClick(0, "fa_today_horoscope_detail", "horoscope_fragment");
            period = 1;
            predictionType = "daily";
        } else if (view.getId() == R.id.tv_monthly) {
            Analytics.getInstance().logClick(0, "fa_monthly_horoscope_detail", "horoscope_fragment");
            period = 2;
            predictionType = "monthly";
        } else if (view.getId() == R.id.tv_yearly) {
            Analytics.getInstance().logClick(0, "fa_yearly_horoscope_detail", "horoscope_fragment");
            period = 3;
            predictionType = "yearly";
        } else if (view.getId() == R.id.tv_tommorrow) {
            Analytics.getInstance().logClick(0, "fa_tomorrow_horoscope_detail", "horoscope_fragment");
            period = 4;
            predictionType = "tommorrow";
        } else return;
        loadHoroscope();

    }

    @Override
    public void onDestroy() {
        // Releases the ad and unregisters the receiver registered in setupViews; the activity
        // check avoids requireActivity throwing after detach.
        if (interstitialAd != null) interstitialAd.release();
        if (networkReceiver != null && getActivity() != null)
            requireActivity().unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        Analytics.getInstance().logClick(0, "fa_rashi_selected_horoscope", "horoscope_fragment");
        Analytics.getInstance().logClick(0, "fa_rashi_select_horoscope_clicked", "horoscope_fragment");
        // The position is used directly as the sign index for the icon, the name lookup and the
        // list.
        rashiIndex = position;
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), Constants.horoscope.rashiDrawables[rashiIndex]));
        if (horoscopeList != null) {
            showHoroscope(horoscopeList.get(rashiIndex));
        } else {
            // Refetches for the current period without moving calendar, counting an ad or checking
            // connectivity.
            String DATE_FORMAT = "dd MMMM yyyy EEEE";
            if (period == 1) {
                String rashi = getRashiName(requireContext(), rashiIndex);
                viewModel.fetchDailyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"), rashi);
                updateTabs(1);
            } else if (period == 2) {
                predictionType = "monthly";
                DATE_FORMAT = "MMMM yyyy";
                String rashi = getRashiName(requireContext(), rashiIndex);
                viewModel.fetchMonthlyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "MMM-yy", "en"), rashi);
                updateTabs(2);
            } else if (period == 3) {
                predictionType = "yearly";
                DATE_FORMAT = "yyyy";
                String rashi = getRashiName(requireContext(), rashiIndex);
                viewModel.fetchYearlyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "yyyy", "en"), rashi);
                updateTabs(3);
            } else if (period == 4) {
                String rashi = getRashiName(requireContext(), rashiIndex);
                predictionType = "tommorrow";
                viewModel.fetchDailyHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders", Utils.getLanguageForServer(1), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"), rashi);
                updateTabs(4);
            } else return;
            binding.titleText.setText(Utils.getStringByCalendar(calendar, DATE_FORMAT, LocaleHelper.getPersistedData(requireContext())));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Analytics.getInstance().logClick(0, "fa_rashi_select_horoscope_clicked", "horoscope_fragment");
        Analytics.getInstance().logClick(0, "fa_rashi_not_selected_horoscope", "horoscope_fragment");
    }

    private void updateTomorrowTabVisibility() {
        // A remote config flag decides whether the tomorrow tab appears at all.
        binding.headerView.footerText.setVisibility(remoteConfig.grtTommorrowHoroStatus() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts the interstitial count from zero.
        adCounter = 0;
    }
}
