/*
 * Shows the daily panchang for one date, with banner and native ads, a horizontal deals strip, a
 * share sheet and taps that open related screens. The field selectedDate is the shared state:
 * arguments set it in onViewCreated, and the prev and next arrows, the today button and the date
 * picker change it before asking PanchangViewModel to load that day. Results arrive through the
 * view model's LiveData in onPanchangLoaded, which binds the data and then refreshes the date
 * labels, the moon icon and the today button from selectedDate. Year checks spread over
 * onViewCreated, onClick, onDateSet and loadPanchang decide which dates load, which need a network
 * and which open the subscription screen. Deals load after setupDealsList has built their list,
 * and load again whenever the network receiver reports connectivity.
 */
package com.bravalia.qualetec.panchang;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.qualetec.receivers.NetworkStateReceiver;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.hindicalenders.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.action.ClickHandler;
import ads.AdManager;
import affiliate.store.AffiliateAdapter;
import affiliate.store.AffiliateCallback;
import affiliate.store.BakthiStoreFragment;
import affiliate.store.BakthiStoreViewModel;
import app.databinding.ListHeaderBinding;
import app.databinding.PanchangBinding3;
import app.databinding.SectionListBinding;
import holidays.HolidayFragment2;
import brirolix.ShubMuhuruthFragment;
import app.ads.AdPreferences;

/**
 * Acts as the click presenter for the layout through ClickHandler, so every bound view tap arrives
 * in onClick, and as the date picker's listener through onDateSet.
 */
public class PanchangamFragment extends Fragment implements ClickHandler, DatePickerDialog.OnDateSetListener, AdManager.DismissCallback {
    /**
     * Filled by captureShareImage just before the share sheet opens; every share target in
     * showShareSheet reads it.
     */
    Bitmap shareBitmap = null;
    /**
     * Last non-empty deal list from loadDeals; the view-all link passes it to the store screen and
     * does nothing while it is still null.
     */
    List<AffiliateUIModel> deals;
    NetworkStateReceiver networkReceiver;
    SectionListBinding dealsBinding;
    PanchangBinding3 binding;
    /**
     * Share labels in display order; each one must match a case label in showShareSheet's switch
     * for a tap to reach a share call.
     */
    List<String> shareApps = new ArrayList<>();
    BakthiStoreViewModel dealsViewModel;
    private FrameLayout adContainer;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Counts prev and next taps towards the interstitial threshold in maybeShowInterstitialAd;
     * onResume sets it back to 0.
     */
    private int adClickCount = 0;
    /**
     * Mutated in place by add() in the arrow handlers and loadPanchang, so every reader sees the
     * latest step, including the calls that pass it to other screens.
     */
    Calendar selectedDate = Calendar.getInstance();
    /**
     * Stays null for ad-free users, so every use checks for null first.
     */
    AdManager interstitialAd = null;
    private PanchangViewModel panchangViewModel;
    /**
     * Guards the global-layout listener, which fires on every layout pass, so the banner is
     * requested only once.
     */
    private boolean adLoaded = false;
    AffiliateAdapter.AffiliateClickListener dealClickListener;
    private AffiliateAdapter dealsAdapter;
    private final String panchangTag = "Panchang";
    private final String fragmentTag = "PanchangFragment";
    private final String holidayTag = "HolidayFragment";
    private final String festivalTag = "FestivalFragment";
    private final String shubTag = "ShubFragment";
    


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panchangam, container, false);
        // Binding this as presenter routes the layout's click bindings to onClick.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Ads are set up only while the fragment is attached, because requireContext and
        // requireActivity below would throw otherwise.
        if (isAdded() && activity != null) {

            adContainer = binding.adLayout.adContainer;
            adView = new com.google.android.gms.ads.AdView(getContext());
            adContainer.addView(adView);

            if (!AdPreferences.getInstance(requireContext()).isAdFree() && isAdded()) {
                interstitialAd = new AdManager(requireContext());

                // Waits for a layout pass so that adContainer has been measured before the banner
                // is requested into it.
                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!adLoaded) {
                            adLoaded = true;
                            interstitialAd.loadBannerAd(getActivity(), adView, getString(R.string.banner_test_adId), adContainer);
                        }
                    }
                });
                // The native ad is requested at once, with no wait for layout.
                interstitialAd.loadNativeAd(binding.lyNativePlace, requireActivity(), "Panchang");

            } else {
                binding.lyNativePlace.setVisibility(View.GONE);
                binding.adLayout.container.setVisibility(View.GONE);
            }
        }

        // readArguments runs here so the year test below can see a Calendar passed in the
        // arguments; setDateFromArguments later resets the date and applies the other argument
        // keys as well.
        readArguments();
        initViewModels();

        // Dates before 2027 load with no network check, while later dates need a connection.
        // Offline, only the date label is shown, above the no-network view.
        if (selectedDate.get(Calendar.YEAR) < 2027) {
            setDateFromArguments();
            observePanchang();
            // Pass the initial date to the ViewModel's load method
            panchangViewModel.loadPanchang(selectedDate, new PanchangDailyCallback() {
                @Override
                public void onSuccess(PanchangBeen panchangBeen) {
                }

                @Override
                public void onFail(Throwable throwable) {
                }
            });

        } else {
            if (!Utils.isOnline(requireContext())) {
                showOfflineDate();
                showNoNetworkView();
            } else {
                setDateFromArguments();
                observePanchang();
                // Pass the initial date to the ViewModel's load method
                panchangViewModel.loadPanchang(selectedDate, new PanchangDailyCallback() {
                    @Override
                    public void onSuccess(PanchangBeen panchangBeen) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            }
        }

        // Runs only when an ad manager exists, so ad-free users skip it.
        if (interstitialAd != null) {
            interstitialAd.onInterstitialSkipped(requireContext());
        }
        collectInstalledShareApps();
    }

    @Override
    public void onResume() {
        adClickCount = 0;
        // interstitialAd is still null here when the ad-free branch in onViewCreated skipped
        // creating it. Ad-free users are skipped; otherwise a missing manager is created and
        // banner and native ads are loaded on resume.
        if (interstitialAd == null && !AdPreferences.getInstance(requireContext()).isAdFree()){
            interstitialAd = new AdManager(requireContext());
            interstitialAd.loadSimpleBanner(null, binding.adLayout.adView, binding.adLayout.container);
            interstitialAd.loadNativeAd(binding.lyNativePlace, requireActivity(), "Panchang");
        }
        super.onResume();
    }

    private void readArguments(){
        if (getArguments() != null) {
            // Only a Calendar stored under "PanchangFragment" is read; the cast fails if some
            // other Serializable is stored under that key.
            if (getArguments().getSerializable("PanchangFragment") != null) {
                Object dateObject = getArguments().getSerializable("PanchangFragment");
                selectedDate = (Calendar) dateObject;
            }
        }
    }

    /**
     * Each installed app adds its labels in a fixed order, so the share grid always shows them in
     * that order, with the story variants right after their app.
     */
    private void collectInstalledShareApps(){
        if (Utils.isPackageInstalled(requireContext(), "com.whatsapp")){
            shareApps.add("Whatsapp");
            shareApps.add("Whatsapp Status");
        }
        if (Utils.isPackageInstalled(requireContext(), "com.facebook.katana")){
            shareApps.add("Facebook");
            shareApps.add("Facebook Story");
        }
        if (Utils.isPackageInstalled(requireContext(), "com.instagram.android")){
            shareApps.add("Instagram");
            shareApps.add("Instagram Story");
        }
        if (Utils.isPackageInstalled(requireContext(), "org.telegram.messenger")){
            shareApps.add("Telegram");
        }
        if (Utils.isPackageInstalled(requireContext(), "in.mohalla.sharechat")){
            shareApps.add("ShareChat");
        }
        if (Utils.isPackageInstalled(requireContext(), "com.koo.app")){
            shareApps.add("Koo");
        }
        if (Utils.isPackageInstalled(requireContext(), "com.kutumb.android")){
            shareApps.add("Kutumb");
        }
        // "Others" is added even when none of the listed apps is installed, so the sheet always
        // has at least one target.
        shareApps.add("Others");
    }

    /**
     * dealsBinding and dealsAdapter must already exist, which is why initViewModels calls
     * setupDealsList first. The network listener also calls this, so deals can load more than
     * once.
     */
    private void loadDeals(){
        if (getActivity() == null || !isAdded()) return;
        if (Utils.isOnline(requireContext())) {
            dealsViewModel.loadHoroscope(new AffiliateCallback() {
                @Override
                public void onError(String error) {
                    dealsBinding.sectionLayout.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(ArrayList<AffiliateUIModel> amazonDeals) {
                    // An empty or null result hides the section instead of showing an empty strip.
                    if (amazonDeals != null && amazonDeals.size() > 0) {
                        // Only the first item decides whether the list counts as Amazon deals,
                        // which picks both the analytics event and whether the section title
                        // shows.
                        if ( amazonDeals.get(0) != null && amazonDeals.get(0).getAmazon() != null && amazonDeals.get(0).getAmazon()) {
                            Analytics.getInstance().logClick(5, "fa_amz_today_deals_launch", "panchangam_fragment");
                            dealsBinding.sectionTitle.setVisibility(View.VISIBLE);
                        } else {
                            Analytics.getInstance().logClick(4, "fa_bhakti_deals_launch", "panchangam_fragment");
                            dealsBinding.sectionTitle.setVisibility(View.GONE);
                        }

                        dealsBinding.sectionLayout.setVisibility(View.VISIBLE);
                        dealsAdapter.updateItems(amazonDeals);
                        // Attaches the deals view to lyBakthiShop only after the adapter holds
                        // items.
                        PanchangamFragment.this.showDealsView(dealsBinding.getRoot());
                        deals = amazonDeals;
                    } else {
                        dealsBinding.sectionLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            dealsBinding.sectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the view and its background into a new bitmap. The view must already be laid out,
     * because Bitmap.createBitmap throws on a zero width or height.
     */
    private Bitmap captureView(View view) {
        // ARGB_4444 takes half the memory of ARGB_8888 per pixel, at the cost of coarser colour
        // steps in the shared image.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // Without a background the image gets a white fill, so transparent areas do not show as
        // black in apps that drop alpha.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * their state and the panchang LiveData may already hold an earlier day.
     */
    private void initViewModels() {
        panchangViewModel = new ViewModelProvider(requireActivity()).get(PanchangViewModel.class);
        dealsViewModel = new ViewModelProvider(requireActivity()).get(BakthiStoreViewModel.class);

        // The order matters: the list and adapter must exist before loadDeals fills them, and the
        // receiver's listener calls loadDeals again later.
        setupDealsList();
        loadDeals();
        registerNetworkReceiver();
    }

    private void setupDealsList() {
        dealClickListener = this::onDealClicked;

        // Inflated with no parent; addHeaderView attaches its root later with its own layout
        // params.
        dealsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.bakthi_list_top_deals, null, false);
        dealsAdapter = new AffiliateAdapter(null, requireActivity(), dealClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        dealsBinding.sectionList.setLayoutManager(layoutManager);
        dealsBinding.sectionList.setAdapter(dealsAdapter);
        dealsBinding.sectionSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(requireContext())) {
                    // While deals are still null the tap is ignored and no message is shown.
                    if (deals != null) {
                        if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate()) {
                            Analytics.getInstance().logClick(5, "fa_amz_today_deals_viewall_click", "panchangam_fragment");
                        } else {
                            Analytics.getInstance().logClick(4, "fa_deals_viewall", "panchangam_fragment");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "panchang");
                        // The cast assumes the list object is Serializable; an ArrayList is.
                        bundle.putSerializable("data", (Serializable) deals);

                        Fragment videoStoreFragment = new BakthiStoreFragment();
                        videoStoreFragment.setArguments(bundle);
                        ((HomeActivity) requireActivity()).replaceFragment(videoStoreFragment, "REPLACE_MODE");
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Amazon items open the Amazon app when installed, or else the in-app shop with an affiliate
     * flag. Other items open the in-app shop at a category URL built from the shop base URL and
     * the item id.
     */
    private void onDealClicked(int pos, AffiliateUIModel affiliate) {
        if (Utils.isOnline(requireContext())) {
            // Handle the click on the deal here
            Intent intent;

            // A null affiliate, or one whose getAmazon is null or false, takes the shop branch,
            // which then returns early on a null affiliate or id.
            if (affiliate != null && affiliate.getAmazon() != null &&affiliate.getAmazon()) {
                Analytics.getInstance().logClick(5, "fa_amz_today_deals_item_click", "panchangam_fragment");
                if (affiliate.getItemName() != null) {
                    Analytics.getInstance().logClick(96, affiliate.getItemName(), "panchangam_fragment");
                }
                if (affiliate.get_id() != null) {
                    dealsViewModel.trackItemClick(affiliate.get_id());
                }

                if (affiliate.getLink() != null) {
                    if (Utils.isPackageInstalled(requireActivity(),"in.amazon.mShop.android.shopping") || Utils.isPackageInstalled(requireActivity(),"in.amazon.mShop.android.shopping")) {
                        Utils.redirectToAmazonApp(affiliate.getLink(), requireActivity());
                    } else {
                        intent = new Intent(
                                requireActivity(),
                                BharathCalendarShop.class);
                        intent.putExtra("url", affiliate.getLink());
                        intent.putExtra("affiliate", true);
                        startActivity(intent);
                    }
                }
            } else {
                Analytics.getInstance().logClick(4, "fa_bhakti_deals_click", "panchangam_fragment");
                if (affiliate == null || affiliate.get_id() == null) return;
                // The preference URL must end in a separator; for example a base of "X/" with id
                // 42 gives "X/categoryItems/42", and trim strips surrounding spaces.
                String shopUrl = PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "categoryItems/";
                shopUrl = shopUrl + affiliate.get_id().toString();
                shopUrl = shopUrl.trim();
                intent = new Intent(
                        requireActivity(),
                        BharathCalendarShop.class);
                intent.putExtra("url", shopUrl);
                startActivity(intent);
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    private void addHeaderView(View header) {
        // Clearing first keeps repeated deal loads, such as after reconnecting, from stacking
        // duplicate sections.
        binding.lyBakthiShop.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // These margins are raw pixel values, so the gap differs with screen density.
        params.setMargins(28, 30, 0, 0);
        binding.lyBakthiShop.addView(header, params);
    }

    /**
     * Receives every LiveData update while the view is alive, including a value already held when
     * observation starts.
     */
    private void onPanchangLoaded(PanchangBeen panchang) {
        // A null panchang shows the no-data view in place of the scroll content.
        if (panchang != null) {
            binding.setPanchang(panchang);
            binding.lyNoData.setVisibility(View.GONE);
            binding.svPanchang.setVisibility(View.VISIBLE);
        } else {
            binding.lyNoData.setVisibility(View.VISIBLE);
            binding.svPanchang.setVisibility(View.GONE);
        }
        // Labels and the today button follow selectedDate, not the loaded data, so they update
        // even when the data is null.
        updateDateLabels();
        updateTodayButton();
    }

    private void showDealsView(View dealsView) {
        if (getActivity() == null || !isAdded()) return;
        // runOnUiThread makes sure the view change runs on the main thread, whatever thread the
        // deals callback comes in on.
        requireActivity().runOnUiThread(() -> addHeaderView(dealsView));
    }

    /**
     * Resets selectedDate to now, then to a Calendar passed as "PanchangFragment", then applies the
     * other arguments.
     */
    private void setDateFromArguments() {
        selectedDate = Calendar.getInstance();
        readArguments();
        // eventId comes before day, month and year; when eventId is present those keys are
        // ignored.
        if (getArguments() != null && getArguments().getString("eventId") != null) {
            String eventDate = getArguments().getString("eventId");
            if (eventDate != null) {
                // The string must be in yyyy-MM-dd form; for example "2025-03-14" sets 14 March
                // 2025 and keeps the current time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date parsedDate = null;
                try {
                    parsedDate = sdf.parse(eventDate);
                    selectedDate.setTime(parsedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (getArguments() != null) {
            // The defaults 0 and -1 mean the key is missing, and all three keys are needed. Month
            // is 0-based, as Calendar.set expects, so day 5, month 0, year 2026 gives 5 January
            // 2026.
            int day = getArguments().getInt("day", 0);
            int month = getArguments().getInt("month", -1);
            int year = getArguments().getInt("year", -1);
            if (day != 0 && month != -1 && year != -1) {
                selectedDate.set(year, month, day);
            }
        }
    }

    /**
     * Each label is formatted in the saved app locale, not the device locale, and the moon icon is
     * refreshed at the same time.
     */
    private void updateDateLabels() {
        binding.ssbCard.setText(Utils.getStringByCalendar(selectedDate, "dd MMM", LocaleHelper.getPersistedData(requireContext())));
        binding.tvTableDate.setText(Utils.getStringByCalendar(selectedDate, "dd - MM - yyyy", LocaleHelper.getPersistedData(requireContext())));
        binding.tvTableMonth.setText(Utils.getStringByCalendar(selectedDate, "MMMM", LocaleHelper.getPersistedData(requireContext())));
        binding.tvTableDay.setText(Utils.getStringByCalendar(selectedDate, "EEEE", LocaleHelper.getPersistedData(requireContext())));
        updatePanchangIcon();
    }

    private void updatePanchangIcon() {
        PanchangUtils.setPanchangIcon(selectedDate, new PanchangIconCallback() {
            @Override
            public void onIconReady(int iconResId) {
                // A resource id of 0 keeps the current image.
                if (iconResId != 0) {
                    binding.ivMoon.setImageDrawable(
                            ContextCompat.getDrawable(CalendarApplication.getAppContext(), iconResId)
                    );
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }



    private void observePanchang() {
        // Tying the observer to the view lifecycle owner ends it when the view is destroyed, so
        // recreating the view does not add a second live observer.
        panchangViewModel.getPanchangLiveData().observe(
                getViewLifecycleOwner(),
                this::onPanchangLoaded
        );
    }

    /**
     * Builds a four-column grid of the shareApps labels; a tap logs an event, shares shareBitmap
     * through Utils and closes the sheet.
     */
    private void showShareSheet() {
        String panchangJson = new Gson().toJson(selectedDate);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        ListHeaderBinding shareBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.panchang_share_bottom_sheet, null, false);
        shareBinding.itemList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        shareBinding.itemList.setAdapter(new ShareAdapter(requireContext(), new ShareAdapter.OnShareClickListener() {
            @Override
            public void onShareClick(String app) {
                // Story variants use the same target name as their main app, so they differ only
                // in the analytics event.
                switch (app) {
                    case "Whatsapp":
                        Analytics.getInstance().logClick(0, "fa_whatsapp_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Whatsapp", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Whatsapp Status":
                        Analytics.getInstance().logClick(0, "fa_whatstapp_status_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Whatsapp", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Facebook":
                        Analytics.getInstance().logClick(0, "fa_facebook_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Facebook", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Facebook Story":
                        Analytics.getInstance().logClick(0, "fa_facebook_story_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Facebook", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Instagram":
                        Analytics.getInstance().logClick(0, "fa_instagram_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Instagram", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Instagram Story":
                        Analytics.getInstance().logClick(0, "fa_instagram_story_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", "Instagram", Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Telegram":
                        Analytics.getInstance().logClick(0, "fa_telegram_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", app, Utils.getCurrentDateString(selectedDate));
                        break;
                    case "ShareChat":
                        Analytics.getInstance().logClick(0, "fa_sharechat_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", app, Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Koo":
                        Analytics.getInstance().logClick(0, "fa_koo_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", app, Utils.getCurrentDateString(selectedDate));
                        break;
                    case "Kutumb":
                        Analytics.getInstance().logClick(0, "fa_kutumb_share_click", "panchangam_fragment");
                        Utils.shareToAppsPanchang(requireActivity(), shareBitmap, "\n\n" + getString(R.string.panchang), "\n\n", app, Utils.getCurrentDateString(selectedDate));
                        break;
                    // This is the last case, so having no break here changes nothing.
                    case "Others":
                        Analytics.getInstance().logClick(0, "fa_other_share_click", "panchangam_fragment");
                        Utils.shareLink(requireActivity(), getString(R.string.panchang), shareBitmap);
                }
                // Closes the sheet after any tap, including a label with no matching case.
                bottomSheetDialog.dismiss();
            }
        }, shareApps));


        shareBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(shareBinding.getRoot());
        bottomSheetDialog.show();
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        // The picker opens on today, not on selectedDate.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        // Utils bounds the pickable range; onDateSet applies the year rules to whatever date is
        // picked within it.
        long minMillis = Utils.getMinCalendar().getTimeInMillis();
        long maxMillis = Utils.getMaxCalendar().getTimeInMillis();

        datePickerDialog.getDatePicker().setMinDate(minMillis);
        datePickerDialog.getDatePicker().setMaxDate(maxMillis);
        datePickerDialog.show();
    }

    /**
     * Hides the native ad card while drawing, so the ad is not part of the shared image, then
     * shows it again.
     */
    private void captureShareImage() {
        if (binding != null) {
            // Only the scroll view's first child is drawn, so the image covers the full content
            // height and not just the visible part.
            binding.cvNativeAdd.setVisibility(View.GONE);
            Bitmap viewBitmap = captureView(binding.svPanchang.getChildAt(0));
            shareBitmap = Utils.createSingleImageFromMultipleImages(viewBitmap);
            binding.cvNativeAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the today button only when the selected date is a different day from today.
     */
    private void updateTodayButton() {
        // Comparing dd-MM-yyyy strings ignores time of day, so any time on the same day counts as
        // today.
        String selectedDateString = Utils.getStringByCalendar(selectedDate, "dd-MM-yyyy");
        String currentDateString = Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy");

        if (!selectedDateString.equals(currentDateString)) {
            // The day number is written only while the button text is empty, so a value set
            // earlier is kept.
            if (binding.today.getText().length() == 0) {
                binding.today.setText(String.valueOf(Utils.getCurrentDay()));
            }
            binding.today.setVisibility(View.VISIBLE);
        } else {
            binding.today.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes any earlier receiver before registering a new one, so repeated calls leave only one
     * receiver registered.
     */
    public void registerNetworkReceiver(){
        // Configure the network state receiver
        if (networkReceiver != null && getActivity() != null) {
            requireActivity().unregisterReceiver(networkReceiver);
        }
        // The receiver is created even when the fragment is detached, so the listener is always
        // set, though it is registered only while attached.
        networkReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_EXPORTED is passed on API 26 and up; below that the plain overload is used.
        if (getActivity() != null && isAdded()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                requireActivity().registerReceiver(networkReceiver, filter);
            }
        }
        // Regaining connectivity reloads the deals, and losing it does nothing.
        networkReceiver.setListener(new NetworkStateReceiver.NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                loadDeals();
            }

            @Override
            public void onNetworkUnavailable() {

            }
        });
    }

    @Override
    public void dismiss() {
        new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // Holiday, muhurat and festival screens each receive selectedDate under their own argument
        // key, so they open on the date shown here.
        if(v.getId() == R.id.cv_holidays) {
            Fragment fragment = new HolidayFragment2(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("HolidayFragment", selectedDate);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
            Analytics.getInstance().logClick(0, "fa_panchang_holiday_click", "panchangam_fragment");
        }else if (v.getId() == R.id.cv_shub) {
            Fragment fragment = new ShubMuhuruthFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ShubFragment", selectedDate);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
            Analytics.getInstance().logClick(0, "fa_panchang_brirolix_click", "panchangam_fragment");
        } else if (v.getId() == R.id.cv_festival) {
            Fragment fragment = new HolidayFragment2(2);
            Bundle bundle = new Bundle();
            bundle.putSerializable("FestivalFragment", selectedDate);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
            Analytics.getInstance().logClick(0, "fa_panchang_fasting_click", "panchangam_fragment");
        } else if (v.getId() == R.id.cv_share) {
            // The capture must come before the sheet opens, because the share taps read
            // shareBitmap.
            captureShareImage();
            showShareSheet();
        } else if (v.getId() == R.id.tv_date) {
            showDatePicker();
        } else if (v.getId() == R.id.tv_today) {
            Analytics.getInstance().logClick(0, "fa_panchang_today_reset_click", "panchangam_fragment");
            // loadPanchang then applies the year rules to today's date.
            selectedDate = Calendar.getInstance();
            loadPanchang();
        } else if (v.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
        } else if (v.getId() == R.id.iv_prev) {
            // The arrows count towards the interstitial threshold before the date moves.
            maybeShowInterstitialAd();
            enableClicks();
            // selectedDate is changed in place before any year check. A step into a year before
            // 2025 is undone; other early returns keep the new day even though no panchang is
            // loaded for it.
            selectedDate.add(Calendar.DAY_OF_MONTH, -1);
            if (selectedDate.get(Calendar.YEAR) < 2027) {
                if (selectedDate.get(Calendar.YEAR) != 2025
                        && selectedDate.get(Calendar.YEAR) != 2026){
                    selectedDate.add(Calendar.DAY_OF_MONTH, 1);
                    return;
                }
                showContent();
            } else {
                // For dates in 2027 or later an offline step is kept, and only the date label and
                // the no-network view are updated.
                if (!Utils.isOnline(requireContext())) {
                    showOfflineDate();
                    showNoNetworkView();
                    return;
                } else {
                    showContent();
                    // Online, only 2027 loads; a step in any later year keeps the new date with no
                    // load.
                    if (selectedDate.get(Calendar.YEAR) != 2027){
                        return;
                    }
                }
            }
            loadPanchang();

        } else if (v.getId() == R.id.iv_next) {
            // Unlike the previous arrow, this one does not call enableClicks.
            maybeShowInterstitialAd();
            selectedDate.add(Calendar.DAY_OF_MONTH, 1);
            // From 31 December 2026 the step lands on 1 January 2027 and takes the else branch,
            // where the network check applies.
            if (selectedDate.get(Calendar.YEAR) < 2027) {
                showContent();
                // A step into a year below 2027 other than 2025 or 2026 keeps the new date but
                // loads nothing.
                if (selectedDate.get(Calendar.YEAR) != 2025
                        && selectedDate.get(Calendar.YEAR) != 2026){
                    return;
                }
            } else {
                if (!Utils.isOnline(requireContext())) {
                    // Offline, the step into 2027 or later is undone, so the date does not move.
                    selectedDate.add(Calendar.DAY_OF_MONTH, -1);
                    showNoNetworkView();
                    return;
                } else {
                    showContent();
                    if (PreferenceUtills.getInstance(requireContext()).isInAppPro() && PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                        selectedDate.add(Calendar.DAY_OF_MONTH, -1);
                        disableClicks();
                        return;
                    }
                }
            }
            loadPanchang();

        } else if (v.getId() == R.id.cv_tarabalam) {
            Analytics.getInstance().logClick(0, "fa_panchang_tarabalam_click", "panchangam_fragment");
            Fragment fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            // The sub-screens read their section from binding.getPanchang(), so a panchang must
            // have been loaded before these cards are tapped. Type 0 is sent for tarabalam and
            // chandrabalam, and type 1 for panchaka and lagna.
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getTarabalam());
            bundle.putInt("panchangSubBeentype", 0);
            bundle.putString("panchangSubBeenTitle", getString(R.string.tarabalam));
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else if (v.getId() == R.id.cv_chandrabalam) {
            Analytics.getInstance().logClick(0, "fa_panchang_chandrabalam_click", "panchangam_fragment");
            Fragment fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getChandrabalam());
            bundle.putInt("panchangSubBeentype", 0);
            bundle.putString("panchangSubBeenTitle", getString(R.string.chandrabalam));
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else if (v.getId() == R.id.cv_panchaka) {
            Analytics.getInstance().logClick(0, "fa_panchang_panchanka_click", "panchangam_fragment");
            Fragment fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getPanchaka());
            bundle.putInt("panchangSubBeentype", 1);
            bundle.putString("panchangSubBeenTitle", getString(R.string.panchaka));
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else if (v.getId() == R.id.cv_lagna) {
            Analytics.getInstance().logClick(0, "fa_panchang_lagna_click", "panchangam_fragment");
            Fragment fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getLagna());
            bundle.putInt("panchangSubBeentype", 1);
            bundle.putString("panchangSubBeenTitle", getString(R.string.lagna));
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        }
    }

    /**
     * Updates only the short date label, which is all the offline state shows.
     */
    public void showOfflineDate(){
        binding.ssbCard.setText(Utils.getStringByCalendar(selectedDate, "dd MMM", LocaleHelper.getPersistedData(requireContext())));
    }

    /**
     * Only the month view is toggled; enableClicks turns it back on when the previous arrow is
     * tapped.
     */
    public void disableClicks(){
        binding.month.setClickable(false);
    }

    public void enableClicks(){
        binding.month.setClickable(true);
    }

    /**
     * The interstitial shows only when the count exactly equals the threshold from preferences;
     * for example, with a threshold of 3 the third tap shows it and resets the count.
     */
    public void maybeShowInterstitialAd() {
        adClickCount++;
        // The count is reset only inside the ad branch, so for ad-free users it keeps growing past
        // the threshold until onResume clears it.
        if (adClickCount == PreferenceUtills.getInstance(requireContext()).getFullAdCount()) {
            if (!AdPreferences.getInstance(requireContext()).isAdFree()){
                adClickCount = 0;
                if (interstitialAd != null) {
                    interstitialAd.showInterstitialWithDialog(getActivity(), new AdManager.DismissCallback() {
                        @Override
                        public void dismiss() {
                        }
                    });
                }
            }
        }
    }

    /**
     * The no-network view and the panchang scroll view take turns; showContent switches back.
     */
    public void showNoNetworkView(){
        binding.lyNoNet.setVisibility(View.VISIBLE);
        binding.svPanchang.setVisibility(View.GONE);
    }

    public void showContent() {
        binding.lyNoNet.setVisibility(View.GONE);
        binding.svPanchang.setVisibility(View.VISIBLE);
    }

    // 2025 and 2026 load directly; 2027 needs a pro account, other years are stepped back
    private void loadPanchang() {
        if (selectedDate.get(Calendar.YEAR) == 2025 || selectedDate.get(Calendar.YEAR) == 2026){
            panchangViewModel.loadPanchang(selectedDate, new PanchangDailyCallback() {
                @Override
                public void onSuccess(PanchangBeen panchangBeen) {

                }

                @Override
                public void onFail(Throwable throwable) {

                }
            });
        } else if (selectedDate.get(Calendar.YEAR) == 2026) {
            Analytics.getInstance().logClick(0, "fa_panchang_old_year_needed", "panchangam_fragment");
            selectedDate.add(Calendar.DATE, 1);
            return;
        } else if (selectedDate.get(Calendar.YEAR) == 2027) {
            if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                panchangViewModel.loadPanchang(selectedDate, new PanchangDailyCallback() {
                    @Override
                    public void onSuccess(PanchangBeen panchangBeen) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            } else {
                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                intent.putExtra("PanchangFragment", selectedDate);
                requireActivity().startActivity(intent);
                return;
            }
        }  else {
            Analytics.getInstance().logClick(0, "fa_panchang_new_year_needed", "panchangam_fragment");
            selectedDate.add(Calendar.DATE, -1);
            return;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Picks before 2027 show content but load only in 2025 or 2026; any other earlier year
        // leaves the date as it was.
        if (year < 2027) {
            showContent();
            if (year != 2025 && year != 2026){
                return;
            }
        } else {
            // Picks in 2027 or later need a connection, and offline the date label still shows
            // selectedDate as it was before the pick.
            if (!Utils.isOnline(requireContext())) {
                showOfflineDate();
                showNoNetworkView();
                return;
            }
            // Years after 2027 are ignored once the network check passes.
            if (year != 2027){
                return;
            }
            // Without either pro flag the subscription screen opens, and its extra carries the
            // date shown before the pick, because selectedDate is set only further down.
            if (!PreferenceUtills.getInstance(requireContext()).isInAppPro() && !PreferenceUtills.getInstance(requireContext()).IsProAccount()){
                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                intent.putExtra("PanchangFragment", selectedDate);
                requireActivity().startActivity(intent);
                return;
            }
            showContent();
        }
        // The date is set only after every check has passed, so a rejected pick leaves
        // selectedDate unchanged.
        selectedDate.set(year, month, dayOfMonth);
        loadPanchang();
    }

    @Override
    public void onDestroy() {
        // Releases the ad manager created in onViewCreated or onResume.
        if (interstitialAd != null) {
            interstitialAd.release();
        }
        // Matches the registration in registerNetworkReceiver; it runs only while an activity is
        // still attached to unregister from.
        if (networkReceiver != null && getActivity() != null){
            requireActivity().unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }
}
