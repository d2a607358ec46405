package com.bravalia.qualetec.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.CalendarApplication;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dana.socialevent.beens.ResponseEventAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.privolio.banner_lib.custom_ui.slider.SliderIndicator;
import com.privolio.banner_lib.model.BannerData;
import com.privolio.banner_lib.model.BannerImages;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.login.LoginActivity;
import com.bravalia.qualetec.account.profile.ProfileFragment;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileViewModel;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.articlefeature.main.data.Articles;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;
import com.bravalia.qualetec.bakthi_store.promotion.data.Root;
import com.bravalia.qualetec.calendar.CalendarDateListener;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.calendar.WeekChangeListener;
import com.bravalia.qualetec.calendar.WeekViewFragment;
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository;
import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.dailyshare.ui.ShareConstants;
import com.bravalia.qualetec.discount.DiscountResponse;
import com.bravalia.qualetec.discount.File;
import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment;
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFPreBuy;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;
import com.bravalia.qualetec.mantra.GodListItemAdapter;
import com.bravalia.qualetec.mantra.MantraActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang.PanchangamFragment;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.qualetec.pramotions.ExitPramotionDialog;
import com.bravalia.qualetec.pramotions.PromotionDialog;
import com.bravalia.qualetec.questionaire.data.PersonalDataClass;
import com.bravalia.qualetec.receivers.NetworkStateReceiver;
import com.bravalia.qualetec.search.SearchActivity;
import com.bravalia.qualetec.settings.SettingsActivity;
import com.bravalia.qualetec.shop.ShopActivity;
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.qualetec.socialEvent.eventlisting.SocialEventAdapter;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.qualetec.translationHelp.TranslationHelpActivity;
import com.bravalia.qualetec.ui.checklist.CheckListFragment;
import com.bravalia.qualetec.ui.events.EventsFragment;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;
import com.bravalia.qualetec.ui.notes.NotesFragment;
import com.bravalia.qualetec.weather.WeatherActivity;
import com.promotion_lib.model.AppPromotionData;
import com.promotion_lib.model.PromotionResponseData;
import com.lanmevo.mantra.data.entity.GodModel;

import articles.ui.ArticleAdapter;

import app.article.ui.ArticleDetailFragment;

import app.articles.ArticleFragment;

import promotion.PromotionCallback;
import bakthipromotion.BakthiPromotionDialog;
import promotion.PromotionViewModel;

import app.billing2.AcknowledgeCallback;
import app.billing2.BillingErrorCallback;
import app.billing2.BillingHelper;
import app.billing2.BillingListener;
import app.billing2.PurchaseHistoryListener;


import app.pelrofen.PelrofenItem;
import app.pelrofen.PelrofenFragment;

import common.HomeFragmentCallback;
import app.action.ClickHandler;
import app.action.EmojiRepository;
import app.action.TutorialController;

import app.storage.Flags;

import app.contest.ui.ParticipantsFragment;
import app.contest.ui.ContestFragment;

import app.category.ui.CategoryAdapter;
import app.category.ui.CategoryV2Adapter;

import app.databinding.ListBinding2;
import app.databinding.TitledListBinding;
import app.databinding.MainDrawerBaseBinding;
import app.databinding.ContentListBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.GodListBinding;
import app.databinding.DiscountDialogBinding;


import dialogs.CustomDialog;

import app.festival3.FestivalViewModel;

import app.festival2.FestivalDetailFragment;

import holidays.FastingDaysCallback;
import holidays.HolidayFragment2;
import holidays.HolidaysCallback;

import horoscope.HoroscopeFragment;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import brirolix.ShubMuhuruthFragment;

import affiliate.store.AffiliateAdapter;
import affiliate.store.AffiliateCallback;
import affiliate.store.BakthiStoreFragment;
import affiliate.store.BakthiStoreViewModel;

import premium.PremiumManager;

import prouser.ProUserRequest;

import rating.RateDialogListener;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import ui.slider.SliderPagerAdapter;

import app.socialevent.api.SocialEventRepository;

import com.google.android.gms.tasks.Task;

import app.walkthrough.ShowcaseCallback;

/**
 * The fragment is its own listener for drawer items, header and home-row clicks, article taps,
 * social event taps and custom dialog dismissal. That is why `this` is passed to the navigation
 * view, SocialEventAdapter and ArticleAdapter, and why the layout can call back into it.
 */
public class MainFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener,
        HomeFragmentCallback, View.OnClickListener, ClickHandler, ArticleAdapter.ArticleClickListener,
        SocialEventAdapter.OnEventClickListener, CustomDialog.DismissListener {
    /**
     * Horizontal adapter for upcoming social events, created in initViews. showSocialEvents fills
     * it and attaches its list to sectionFive.
     */
    private SocialEventAdapter eventAdapter;
    private String promotionIconUrl;
    /**
     * Set only by showOfferDialog. The billing, acknowledge and history callbacks below dismiss
     * it, so they expect showOfferDialog to have created the dialog before any purchase flow
     * reports back.
     */
    private AlertDialog offerDialog;
    View navHeader;
    /**
     * Created lazily by checkSubscriptionStatus, reused on later calls, and disposed in
     * releaseCallbacks when the fragment is destroyed.
     */
    private BillingHelper billingHelper;
    ImageView promotionIcon;
    /**
     * Copied from the remote config discount flag in applyRemoteConfig. It decides whether closing
     * a tutorial step, finishing the tutorial or the upsell may open the offer dialog.
     */
    private boolean discountEnabled;
    ImageView profileImage;
    /**
     * Main-looper handler created in initViews. It carries the choghadiya polling, delayed
     * tutorial displays and the tutorial starter. releaseCallbacks sets it to null, so every post
     * first checks it.
     */
    Handler handler;
    ImageView verifiedIcon;
    ImageView vipVerifiedIcon;
    /**
     * The most recent delayed tutorial display posted by showTutorial, kept so releaseCallbacks
     * can remove it if it has not run yet.
     */
    Runnable tutorialRunnable;
    Button installButton;
    Articles articles;
    LinearLayout proLayout;
    ArticleAdapter articleAdapter;
    LinearLayout navProfileLayout;
    LinearLayout vipLayout;
    /**
     * Stored in onAttach and used for the toast in purchaseFlowListener.onError.
     */
    Context attachedContext;
    LinearLayout helpLayout;
    LinearLayout bakthiShopLayout;
    TextView guestNameText;
    TextView promotionTitle;
    TextView promotionDescription;
    TextView profileNameText;
    /**
     * The week strip added by setupWeekView. Each call to setupWeekView replaces it, so only the
     * latest instance is kept here.
     */
    WeekViewFragment weekViewFragment;
    CalendarDateListener calendarDateListener;
    FestivalViewModel festivalBannerViewModel;
    NetworkStateReceiver networkStateReceiver;
    BannerSliderFragment.BannerActionListener bannerClickListener;
    RateDialogListener rateClickListener;
    GodListItemAdapter.OnGodClickListener godClickListener;
    AffiliateAdapter.AffiliateClickListener popularItemClickListener;
    RemoteConfigUtil.IRemoteConfigCallBack remoteConfigCallBack;
    ShowcaseCallback tutorialCloseListener;
    TextView userNameText;
    CategoryAdapter.CategoryClickListener categoryClickListener;
    CategoryV2Adapter.CategoryV2ClickListener categoryCardClickListener;
    /**
     * Captured once in initViews. loadHoroscope formats it as dd-MM-yyyy for the horoscope
     * request, so the requested day is the day the view was created, not the day of each resume.
     */
    Calendar today;
    Data selectedCategory;
    PromotionDialog promotionDialog;
    GodModel selectedGod;
    /**
     * Index into rashiNames and Constants.horoscope.rashiDrawables. loadHoroscope sets it from the
     * stored zodiac sign and maps any stored value of 12 or more to 0.
     */
    int rashiIndex;
    PromotionViewModel bakthiPromotionViewModel;
    List<AffiliateUIModel> popularItems;
    ViewPagerBinding bannerSliderBinding;
    public String[] rashiNames;
    MainDrawerBaseBinding binding;
    /**
     * Shared with the host activity through ViewModelProvider(requireActivity()), so its LiveData
     * outlive this fragment's view. clearReferences sets this reference to null in onDestroy.
     */
    HomeViewModel homeViewModel;
    BakthiStoreViewModel popularItemsViewModel;
    private ExitPramotionDialog exitPromotionDialog;
    GodListBinding godListBinding;
    private SliderIndicator sliderIndicator;
    TitledListBinding categoriesBinding;
    private RemoteConfigUtil remoteConfigUtil;
    ListBinding2 popularItemsBinding;
    private GodListItemAdapter godListAdapter;
    ContentListBinding socialEventBinding;
    private AffiliateAdapter popularItemsAdapter;
    TutorialController tutorialHelper;
    private CategoryAdapter categoryAdapter;
    ProgressDialog progressDialog;
    private CategoryV2Adapter categoryCardAdapter;
    /**
     * Latest festival list from FestivalViewModel, cleared and refilled by onFestivalsLoaded
     * before the festival slides are built.
     */
    List<Festival> festivals = new ArrayList<>();
    private final String TAG = "home_activity";
    /**
     * Set by checkChoghadiyaSupport during initViews. When false, refreshChoghadiya hides the
     * choghadiya card and drawer entry instead of fetching data.
     */
    boolean choghadiyaSupported = false;
    /**
     * checkChoghadiyaSupport compares this and gujaratiAppId with the fixed package string used
     * throughout the file.
     */
    String hindiAppId = "com.bravalia.hindicalenders";
    String gujaratiAppId = "com.panchang.gujaraticalender";
    boolean isMenuOpened = false;
    private CustomDialog dialogHelper = null;
    /**
     * Records which home section was tapped last. The click handlers for holidays, festivals,
     * muhurth, panchang, god items and status categories write it.
     */
    private FeatureType featureType = FeatureType.CALENDAR;
    // Refreshes the choghadiya section every second while the screen is visible
    Runnable choghadiyaUpdater = new Runnable() {
        @Override
        public void run() {
            refreshChoghadiya();
            if (handler != null) {
                handler.postDelayed(choghadiyaUpdater, 1000L);
            }
        }
    };
    /**
     * Held as a field so that applyRemoteConfig and setupCalendarTabClick post the same instance,
     * and releaseCallbacks can remove it from the handler.
     */
    Runnable tutorialStarter = () -> startTutorial();
    /**
     * A single observer instance, so the repeated observe calls from dismissProgress add it only
     * once. LiveData ignores re-adding the same observer with the same owner.
     */
    private final Observer<DiscountResponse> discountObserver = response -> onDiscountLoaded(response);
    List<Fragment> bannerFragments = new ArrayList<>();
    /**
     * Billing errors and disconnects are shown as short toasts on the application context from
     * FacebookSdk, so the toast does not depend on this fragment still being attached. Null
     * messages are skipped.
     */
    BillingErrorCallback billingErrorListener = new BillingErrorCallback() {
        @Override
        public void onBillingError(String code, String message) {
            if (message != null) {
                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onDisconnected(String message) {
            if (message != null) {
                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Copied from remote config in applyRemoteConfig. showUpsell reads the remote value directly
     * instead of this field.
     */
    private boolean inAppPopupEnabled = false;
    /**
     * Drives a purchase in three steps: once SKU details arrive, the first SKU is launched with
     * this same listener as the result callback. The first returned purchase is then acknowledged,
     * which leads to acknowledgeListener. Each step dismisses the offer dialog.
     */
    BillingListener purchaseFlowListener = new BillingListener() {
        @Override
        public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            acknowledgePurchase(purchases.get(0));
            offerDialog.dismiss();
        }

        @Override
        public void onError(BillingResult billingResult) {
            Toast.makeText(attachedContext, "Something went wrong", Toast.LENGTH_SHORT).show();
            offerDialog.dismiss();
        }

        @Override
        public void onSkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetails) {
            billingHelper.launchSkuPurchase(getActivity(), skuDetails.get(0), this);
            offerDialog.dismiss();
        }
    };
    /**
     * Acknowledgement success marks the user as pro and restarts HomeActivity through
     * onProPurchased. Failure shows a toast. Both close the offer dialog.
     */
    AcknowledgeCallback acknowledgeListener = new AcknowledgeCallback() {
        @Override
        public void onSuccess(Purchase purchase, BillingResult billingResult) {
            onProPurchased();
            offerDialog.dismiss();
        }

        @Override
        public void onFailure() {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Purchase Failed", Toast.LENGTH_SHORT).show();
            offerDialog.dismiss();
        }
    };
    /**
     * Purchase-history check for one-time products. A user owning either the key_pro or
     * festival_key_pro product is treated as pro; otherwise the no_pro message is shown.
     */
    PurchaseHistoryListener inAppPurchaseListener = new PurchaseHistoryListener() {
        @Override
        public void onHistoryResult(String type, List<Purchase> purchases) {
            // Results of other product types are ignored here; subscription history goes to
            // subscriptionListener.
            if (type.equals("inapp")) {
                if (!Utils.isInPurchaseList(purchases, getString(com.bravalia.hindicalenders.R.string.key_pro))
                        && !Utils.isInPurchaseList(purchases,
                        getString(com.bravalia.hindicalenders.R.string.festival_key_pro))) {
                    Toast.makeText(FacebookSdk.getApplicationContext(),
                            getString(com.bravalia.hindicalenders.R.string.no_pro), Toast.LENGTH_SHORT).show();
                } else {
                    onProPurchased();
                }
                if (offerDialog.isShowing()) {
                    offerDialog.dismiss();
                }
            }
        }
    };
    /**
     * Used by checkSubscriptionStatus. When the subscription history has no entry that
     * Utils.isInSubscriptionPurchaseList accepts, pro access is withdrawn through
     * onSubscriptionExpired.
     */
    PurchaseHistoryListener subscriptionListener = new PurchaseHistoryListener() {
        @Override
        public void onHistoryResult(String type, List<Purchase> purchases) {
            if (type.equals("subs") && !Utils.isInSubscriptionPurchaseList(purchases)) {
                onSubscriptionExpired();
            }
        }
    };

    /**
     * Handles the festive_sale drawer item. An active discount opens the offer dialog; an inactive
     * one only shows a toast.
     */
    private void onFestiveSaleDiscount(DiscountResponse response) {
        if (response.getActive()) {
            showOfferDialog();
        } else {
            Toast.makeText(getContext(), "No offer at this time!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * runOnUiThread runs the body at once when called on the main thread and queues it otherwise,
     * so showCategoriesView always touches views on the UI thread.
     */
    private void addCategoriesView(View view) {
        requireActivity().runOnUiThread(() -> showCategoriesView(view));
    }

    /**
     * Removing old children first lets loadPopularItems run again, for example after the network
     * returns, without stacking a second copy of the list in sectionOne. Margins are raw pixels:
     * 28 left, 30 top.
     */
    private void showPopularItemsView(View view) {
        binding.contentInclude.sectionOne.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(28, 30, 0, 0);
        binding.contentInclude.sectionOne.addView(view, params);
    }

    /**
     * Only failures are handled in the callback, by hiding the progress dialog. The panchang
     * itself reaches the screen through the getPanchang() observer that observePanchang registers
     * right after the request.
     */
    private void loadPanchang() {
        homeViewModel.fetchPanchang(Calendar.getInstance(), new PanchangDailyCallback() {
            @Override
            public void onFail(Throwable throwable) {
                if (getActivity() != null && isAdded()) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(PanchangBeen been) {}
        });
        observePanchang();
    }

    /**
     * Builds a non-cancelable dialog from discount_dialog and stores it in offerDialog for the
     * billing callbacks. The close icon, buy button and festive image are its only ways out.
     */
    private void showOfferDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DiscountDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), com.bravalia.hindicalenders.R.layout.discount_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(false);
        offerDialog = builder.create();
        offerDialog.show();
        dialogBinding.ivClose.setOnClickListener(view -> onOfferCloseClick(view));
        // Text, dates and image are filled by bindOffer when the discount LiveData holds a value.
        // Because the owner is the activity, the observer stays registered after this fragment's
        // view is gone.
        homeViewModel.discount.observe(requireActivity(), response -> bindOffer(dialogBinding, response));
        dialogBinding.linBtn.setOnClickListener(view -> onOfferBuyClick(view));
        dialogBinding.ivFestiveImage.setOnClickListener(view -> onOfferImageClick(view));
    }

    /**
     * Writes fasting data into the binding. Observed from loadFastingDays.
     */
    private void onFastingDataLoaded(FastingDaysBean bean) {
        LogUtil.error(TAG, "fasting data fetched");
        binding.setFasting(bean);
    }

    /**
     * PanchangUtils picks a drawable resource for today and hands back its id. On failure the
     * current icon is left in place.
     */
    private void setPanchangIcon() {
        PanchangUtils.setPanchangIcon(Calendar.getInstance(), new PanchangIconCallback() {
            @Override
            public void onIconReady(int drawableRes) {
                binding.contentInclude.panchangDetails.iconImage
                        .setImageDrawable(ContextCompat.getDrawable(requireActivity(), drawableRes));
            }

            @Override
            public void onFail(Throwable throwable) {}
        });
    }

    /**
     * Writes holiday data into the binding. Observed from loadHolidays.
     */
    private void onHolidayDataLoaded(HolidaysDaysBean bean) {
        LogUtil.error(TAG, "holiday data fetched");
        binding.setHolidays(bean);
    }

    /**
     * Chooses one of three header states. A logged-in user with an id shows their names and
     * badges. A guest with saved questionnaire data shows that name. Anyone else sees the guest
     * label. For example, a verified VIP user gets the VIP badge and VIP layout, with the plain
     * verified badge hidden.
     */
    private void updateNavProfile() {
        UserBeeen userBeen = Utils.getUserBeen();
        if (PreferenceUtills.getInstance(requireContext()).isLogin() && userBeen.getUserId() != null) {
            guestNameText.setVisibility(View.GONE);
            userNameText.setText(userBeen.getUserName());
            profileNameText.setText(userBeen.getFirstName());
            if (userBeen.getIsVerified() && userBeen.getVipUser()) {
                verifiedIcon.setVisibility(View.GONE);
                vipVerifiedIcon.setVisibility(View.VISIBLE);
                vipLayout.setVisibility(View.VISIBLE);
            } else {
                if (userBeen.getIsVerified()) {
                    verifiedIcon.setVisibility(View.VISIBLE);
                } else {
                    verifiedIcon.setVisibility(View.GONE);
                }
                // The profile photo is loaded as a circle crop only when a URL exists, so the
                // layout's default image stays otherwise.
                if (userBeen.getImageURL() != null) {
                    Glide.with(this).load(userBeen.getImageURL()).circleCrop().into(profileImage);
                }
                if (userBeen.getVipUser()) {
                    vipLayout.setVisibility(View.VISIBLE);
                    vipVerifiedIcon.setVisibility(View.GONE);
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            }
        } else if (PreferenceUtills.getInstance(requireContext()).getPersonalData() != null) {
            PersonalDataClass personalData = new Gson()
                    .fromJson(PreferenceUtills.getInstance(requireContext()).getPersonalData(), PersonalDataClass.class);
            if (personalData.getName() != null && !personalData.getName().equals("")) {
                guestNameText.setVisibility(View.VISIBLE);
                guestNameText.setText(personalData.getName());
            }
        } else {
            guestNameText.setVisibility(View.VISIBLE);
            guestNameText.setText(com.bravalia.hindicalenders.R.string.guest);
        }
    }

    /**
     * Records the rating tap, then uses the in-app rating flow only the first time, clearing the
     * first-time flag. Every later tap opens the Play Store page instead.
     */
    private void onRateClick() {
        PreferenceUtills.getInstance(requireActivity()).playstoreRateClick(true);
        if (PreferenceUtills.getInstance(requireActivity()).isFirstReview()) {
            launchInAppReview();
            PreferenceUtills.getInstance(requireActivity()).setIsFirstReview(Boolean.FALSE);
        } else {
            openPlayStore();
        }
        onRateStateChanged();
    }

    /**
     * The promotion card is hidden first. It becomes visible again only through showMenuPromotion,
     * after the view model's promotion LiveData delivers data. Offline or pro users never trigger
     * the fetch, so the card stays hidden for them.
     */
    private void loadMenuPromotion() {
        View header = navHeader;
        if (header != null && header.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion) != null) {
            navHeader.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion).setVisibility(View.GONE);
        }
        if (getActivity() != null && isAdded()) {
            if (Utils.isOnline(requireActivity()) && !PremiumManager.getInstance(requireActivity()).isPro()) {
                HomeViewModel viewModel = homeViewModel;
                if (viewModel != null) {
                    viewModel.fetchMenuPromotion();
                }
            } else {
                View headerView = navHeader;
                if (headerView != null
                        && headerView.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion) != null) {
                    navHeader.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Routes a popular item by kind. Items flagged as affiliate go to the external shopping app
     * when its package is installed, and otherwise to BharathCalendarShop in affiliate mode after
     * a click is tracked. Other items open the shop's category page. Without a connection only a
     * toast is shown.
     */
    private void onPopularItemClick(int position, AffiliateUIModel model) {
        if (Utils.isOnline(requireContext())) {
            Intent intent;
            if (model != null && model.getAmazon() != null && model.getAmazon()) {
                Analytics.getInstance().logClick(5, "fa_amz_popular_home_item_click", "main_screen");
                if (model.getItemName() != null) {
                    Analytics.getInstance().logClick(76, model.getItemName(), "main_screen");
                }
                if (Utils.isPackageInstalled(requireContext(), "in.amazon.mShop.android.shopping")
                        || Utils.isPackageInstalled(requireContext(), "in.amazon.mShop.android.shopping")) {
                    if (model.getLink() != null) {
                        Utils.redirectToAmazonApp(model.getLink(), requireActivity());
                    }
                    // When the external app is installed, the click is not tracked through
                    // popularItemsViewModel and no in-app shop screen is started.
                    return;
                }
                if (model.get_id() != null) {
                    popularItemsViewModel.trackItemClick(model.get_id());
                }
                if (model.getLink() == null) {
                    return;
                }
                intent = new Intent(requireActivity(), BharathCalendarShop.class);
                intent.putExtra("affiliate", true);
                intent.putExtra("url", model.getLink());
            } else {
                Analytics.getInstance().logClick(4, "fa_bhak_popular_click", "main_screen");
                // Example: if the stored shop URL is ".../shop/" and the item id is "42", the page
                // opened is ".../shop/categoryItems/42", trimmed of surrounding spaces.
                String categoryUrl = PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "categoryItems/";
                // An item with a null id opens the category page without an id.
                String itemUrl = (model.get_id() != null ? categoryUrl + model.get_id() : categoryUrl).trim();
                intent = new Intent(requireActivity(), BharathCalendarShop.class);
                intent.putExtra("url", itemUrl);
            }
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response or a response without an app to promote hides the drawer card. Otherwise, if
     * online, the card gets the title, description, install label and icon. The icon URL is kept
     * in promotionIconUrl so the drawer listener can reload it each time the drawer opens.
     */
    private void showMenuPromotion(PromotionResponseData data) {
        AppPromotionData promotion;
        if (data == null) {
            View header = navHeader;
            if (header != null) {
                header.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion).setVisibility(View.GONE);
            }
            promotion = null;
        } else {
            promotion = data.getAppToPromoteObject();
        }
        if (promotion != null && Utils.isOnline(requireActivity())) {
            View header = navHeader;
            if (header != null) {
                header.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion).setVisibility(View.VISIBLE);
            }
            promotionTitle.setText(promotion.getTitle());
            promotionDescription.setText(promotion.getDescription());
            installButton.setText(getString(com.bravalia.hindicalenders.R.string.install));
            promotionIconUrl = promotion.getIconURL();
            Glide.with(requireActivity()).load(promotionIconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(promotionIcon);
            // An effectively final copy is needed for the lambda, because promotion is assigned on
            // two branches.
            AppPromotionData promotedApp = promotion;
            installButton.setOnClickListener(view -> onPromotionInstallClick(promotedApp, view));
        } else {
            navHeader.findViewById(com.bravalia.hindicalenders.R.id.cv_menuPramosion).setVisibility(View.GONE);
        }
    }

    /**
     * Logs an online or offline event with the god's name, raises two engagement counters by one
     * each (a stored 4 becomes 5), then opens MantraActivity with the chosen god as an extra.
     */
    private void onGodClick(int position, GodModel god) {
        selectedGod = god;
        featureType = FeatureType.GODCLICK;
        Analytics instance;
        String godName;
        String event;
        if (Utils.isOnline(requireActivity())) {
            instance = Analytics.getInstance();
            godName = god.getGodName();
            event = "fa_music_catergory_click_online";
        } else {
            instance = Analytics.getInstance();
            godName = god.getGodName();
            event = "fa_music_catergory_click_offline";
        }
        instance.logClickCatId(0, event, godName, "main_screen");
        PreferenceUtills.getInstance(requireActivity())
                .setUserEngagementCount("musicLayout",
                PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("musicLayout") + 1);
        PreferenceUtills.getInstance(requireActivity())
                .setUserEngagementCount("musicLayoutAdCount",
                PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("musicLayoutAdCount") + 1);
        if (selectedGod != null) {
            startActivity(new Intent(requireActivity(), MantraActivity.class).putExtra("god", selectedGod));
        }
    }

    /**
     * Inflates a fresh slider binding on every call. That happens from setBanners and on every
     * resume while banners are enabled, so each call also starts observing the banner LiveData
     * with the view lifecycle as owner. The raw List types match the untyped LiveData field.
     */
    private void setupBannerSlider() {
        Log.e("setupBannerSlider", "in");
        bannerSliderBinding = null;
        bannerSliderBinding = DataBindingUtil.inflate(LayoutInflater.from(FacebookSdk.getApplicationContext()),
                com.bravalia.hindicalenders.R.layout.layout_banner_slider, null, false);
        HomeViewModel viewModel = homeViewModel;
        if (viewModel != null) {
            LiveData bannerData = viewModel.banners;
            if (bannerData != null) {
                bannerData.observe(getViewLifecycleOwner(), (Observer<List>) list -> onBannersLoaded(list));
            }
        }
    }

    private void onHoroscopeTutorialDiscount(DiscountResponse response) {
        if (response.getActive()) {
            showOfferDialog();
        }
    }

    /**
     * Builds the pager adapter from the banner slides collected so far and starts loading today's
     * festivals. onFestivalsLoaded then puts banner and festival slides together in this same
     * adapter.
     */
    private void setupFestivalBanners() {
        bannerSliderBinding.rootLayout.setVisibility(View.VISIBLE);
        bannerSliderBinding.progressBar.setVisibility(View.GONE);
        SliderPagerAdapter pagerAdapter = new SliderPagerAdapter(getChildFragmentManager(), bannerFragments);
        bannerSliderBinding.viewPager.setAdapter(pagerAdapter);
        bannerFragments.size();
        sliderIndicator = new SliderIndicator(FacebookSdk.getApplicationContext(),
                bannerSliderBinding.contentLayout, bannerSliderBinding.viewPager);
        festivalBannerViewModel = new ViewModelProvider(this).get(FestivalViewModel.class);
        Date date = getToday();
        festivalBannerViewModel.loadFestivals(requireContext(), date)
                .observe(getViewLifecycleOwner(), list -> onFestivalsLoaded(pagerAdapter, list));
    }

    private void onDailyStatusTutorialDiscount(DiscountResponse response) {
        if (response.getActive()) {
            showOfferDialog();
        }
    }

    /**
     * Any earlier week strip is removed before a new one is built, because this runs both in
     * initViews and on every resume. The transaction goes through the activity's fragment manager
     * with commitAllowingStateLoss, so a commit after the activity has saved its state does not
     * throw.
     */
    private void setupWeekView() {
        WeekChangeListener weekChangeListener = new WeekChangeListener() {
            @Override
            public void onDateSelected(Calendar calendar, String title) {}

            @Override
            public void onWeekChanged(Calendar start, Calendar end, int position) {}
        };
        Calendar calendar = Calendar.getInstance();
        if (weekViewFragment != null) {
            binding.contentInclude.contentFrame.removeAllViews();
            weekViewFragment.onDestroy();
            weekViewFragment = null;
        }
        // The calendar is cloned so the week view gets its own copy and cannot change this
        // method's local instance.
        weekViewFragment = WeekViewFragment.newInstance((Calendar) calendar.clone(), calendarDateListener,
                weekChangeListener, requireContext());
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(com.bravalia.hindicalenders.R.id.single_week_view_container, weekViewFragment).commitAllowingStateLoss();
    }

    /**
     * Advances the tutorial when the guide for `key` is closed. "calendar" leads to "shub", then
     * "festival". The fab guide leads to "fab_social_event". Other keys save the next stored step
     * (2, 3, 4, 6 or 7) and stop. Only "horoscope" and "festival" break out of the switch to reach
     * showBakthiPromotion; every other case returns.
     */
    private void onTutorialClosed(String key) {
        switch (key) {
            case "fab_social_event":
                if (isAdded() && getActivity() != null) {
                    Analytics.getInstance().logClick(4, "fa_tutorial_fab_social_event", "main_screen");
                    // The fab menu is open at this point because the "fabbutton" step opened it,
                    // so closing the social event guide clicks the main fab again to close it.
                    if (((HomeActivity) requireActivity()).adManager.isMenuOpen()) {
                        ((HomeActivity) requireActivity()).adManager.clickMainFab();
                    }
                    tutorialHelper.saveTutorialStep(7);
                }
                return;
            case "horoscope":
                // The offer dialog opens after the horoscope guide only when discounts are enabled
                // and the fragment is still attached.
                if (discountEnabled && isAdded() && getActivity() != null) {
                    homeViewModel.discount.observe(requireActivity(),
                            response -> onHoroscopeTutorialDiscount(response));
                }
                tutorialHelper.saveTutorialStep(3);
                Analytics.getInstance().logClick(3, "horoscope", "main_screen");
                break;
            case "calendar":
                Log.e("CALENDAR_TUTORIAL", "after close");
                showTutorial(binding.contentInclude.topBar.imageFive,
                        com.bravalia.hindicalenders.R.string.shubhmuhurth_desc,
                        com.bravalia.hindicalenders.R.string.shubhmuhurth, "shub", 50, 200);
                Analytics.getInstance().logClick(0, "fa_tutorial_calendar", "main_screen");
                return;
            case "shub":
                showTutorial(binding.contentInclude.topBar.imageTwo,
                        com.bravalia.hindicalenders.R.string.holiday_desc, com.bravalia.hindicalenders.R.string.holiday,
                        "festival", 50, 200);
                Analytics.getInstance().logClick(1, "fa_tutorial_brirolix", "main_screen");
                return;
            case "festival":
                showUpsell();
                // From Android 13 on, the first-launch alarms are not scheduled from this step.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    scheduleFirstLaunchAlarms();
                }
                tutorialHelper.saveTutorialStep(2);
                Analytics.getInstance().logClick(2, "fa_tutorial_festivals", "main_screen");
                break;
            case "panchang_share":
                Analytics.getInstance().logClick(4, "fa_tutorial_panchang_share", "main_screen");
                tutorialHelper.saveTutorialStep(6);
                return;
            case "dailystatus":
                // The offer after the daily-status guide is limited to users whose stored step is
                // still 3 when this guide closes.
                if (tutorialHelper.getTutorialStep() == 3 && discountEnabled && isAdded() && getActivity() != null) {
                    homeViewModel.discount.observe(requireActivity(),
                            response -> onDailyStatusTutorialDiscount(response));
                }
                tutorialHelper.saveTutorialStep(4);
                Analytics.getInstance().logClick(4, "dailystatus", "main_screen");
                return;
            case "fabbutton":
                if (isAdded() && getActivity() != null) {
                    Analytics.getInstance().logClick(4, "fa_tutorial_fab_menu", "main_screen");
                    // The menu is opened only if it is closed, so the next guide can point at the
                    // social event fab inside it.
                    if (!((HomeActivity) requireActivity()).adManager.isMenuOpen()) {
                        ((HomeActivity) requireActivity()).adManager.clickMainFab();
                    }
                    showTutorial(((HomeActivity) requireActivity()).adManager.getFabButton(),
                            com.bravalia.hindicalenders.R.string.social_event_click_tutorials,
                            com.bravalia.hindicalenders.R.string.social_events, "fab_social_event", 25, 0);
                }
                return;
            default:
                return;
        }
        showBakthiPromotion();
    }

    /**
     * Runs its body once per install: the first-run flag is cleared after the four alarms are set
     * and today's date is stored as "instalDate" in yyyy-MM-dd form.
     */
    private void scheduleFirstLaunchAlarms() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null && PreferenceUtills.getInstance(requireActivity()).IsFirst()) {
            Log.e("application", "in alaram");
            Utils.setAlaram();
            Utils.setAlaramToday();
            Utils.setHolidaysAlarm();
            Utils.setFastingDayAlarm();
            PreferenceUtills.getInstance(requireActivity())
                    .setStringPreference("instalDate", Utils.getStringByCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
            PreferenceUtills.getInstance(requireActivity()).setIsFirst(Boolean.FALSE);
        }
    }

    /**
     * Logs the category with an online or offline event name, increments the daily-status
     * engagement counter, and opens the category page with the Data object as the category extra.
     */
    private void onCategoryClick(View view, Data data) {
        Analytics instance;
        String name;
        String event;
        if (Utils.isOnline(requireActivity())) {
            instance = Analytics.getInstance();
            name = data.getName();
            event = "fa_daily_status_catergory_click";
        } else {
            instance = Analytics.getInstance();
            name = data.getName();
            event = "fa_daily_status_category_offline_click";
        }
        instance.logClickCatId(0, event, name, "main_screen");
        PreferenceUtills.getInstance(requireActivity())
                .setUserEngagementCount("dailyStatuslayout",
                PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("dailyStatuslayout") + 1);
        Intent intent = new Intent(requireActivity(), CategoryDetailsPageActivity.class);
        intent.putExtra(ShareConstants.ShareExtras.getCategoryParam(), data);
        startActivity(intent);
    }

    /**
     * Compares the remote current version with the fixed value 25030601 and acts only when the
     * remote value is larger. Update type 1 shows a dismissible banner, and only when
     * IsAppUpdateDate allows it. Type 0 shows a dialog that cannot be cancelled. Any other type
     * does nothing.
     */
    private void checkAppUpdate() {
        if (remoteConfigUtil.getAppUpdateStatus() && remoteConfigUtil.getAppUpdateType() == 1
                && PreferenceUtills.getInstance(requireActivity()).IsAppUpdateDate()) {
            Log.e("getAppUpdateStatus", "in: 25.03.06");
            if (25030601 < remoteConfigUtil.getAppCurrentVersion()) {
                Log.e("getAppUpdateStatus", "UPDATE_AVAILABLE");
                binding.contentInclude.bannerView.setVisibility(View.VISIBLE);
                // Both banner buttons store today's date through saveAppUpdateDate, which is what
                // IsAppUpdateDate is then checked against on later launches.
                binding.contentInclude.bannerView.setLeftButtonAction(() -> onUpdateLater());
                binding.contentInclude.bannerView.setRightButtonAction(() -> onUpdateNow());
            }
        } else if (remoteConfigUtil.getAppUpdateStatus() && remoteConfigUtil.getAppUpdateType() == 0
                && 25030601 < remoteConfigUtil.getAppCurrentVersion()) {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(getString(com.bravalia.hindicalenders.R.string.app_update_info))
                    .setPositiveButton(getString(com.bravalia.hindicalenders.R.string.update),
                    (dialog, which) -> onUpdateConfirmed(dialog, which))
                    .setNegativeButton(getString(com.bravalia.hindicalenders.R.string.later),
                    (dialog, which) -> onUpdateDeclined(dialog, which))
                    .setCancelable(false).create().show();
        }
    }

    /**
     * Logs two events per tap: the general category event, then one that depends on where the tap
     * came from. For example, an online tap from a notification logs
     * fa_daily_status_catergory_click and then fa_noti_dailystatus_cat_click. It then opens the
     * category page the same way onCategoryClick does.
     */
    private void onCategoryCardClick(View view, Data data, Boolean fromNotification) {
        Analytics instance;
        String name;
        String event;
        if (Utils.isOnline(requireActivity())) {
            instance = Analytics.getInstance();
            name = data.getName();
            event = "fa_daily_status_catergory_click";
        } else {
            instance = Analytics.getInstance();
            name = data.getName();
            event = "fa_daily_status_category_offline_click";
        }
        instance.logClickCatId(0, event, name, "main_screen");
        Analytics sourceInstance;
        String sourceName;
        String sourceEvent;
        if (fromNotification) {
            if (Utils.isOnline(requireActivity())) {
                sourceInstance = Analytics.getInstance();
                sourceName = data.getName();
                sourceEvent = "fa_noti_dailystatus_cat_click";
            } else {
                sourceInstance = Analytics.getInstance();
                sourceName = data.getName();
                sourceEvent = "fa_noti_dailystatus_cat_offline_click";
            }
        } else if (Utils.isOnline(requireActivity())) {
            sourceInstance = Analytics.getInstance();
            sourceName = data.getName();
            sourceEvent = "fa_nor_dailystatus_cat_click";
        } else {
            sourceInstance = Analytics.getInstance();
            sourceName = data.getName();
            sourceEvent = "fa_nor_dailystatus_cat_offline_click";
        }
        sourceInstance.logClickCatId(0, sourceEvent, sourceName, "main_screen");
        selectedCategory = data;
        featureType = FeatureType.DAILYSTATUS;
        PreferenceUtills.getInstance(requireActivity())
                .setUserEngagementCount("dailyStatuslayout",
                PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("dailyStatuslayout") + 1);
        Intent intent = new Intent(requireActivity(), CategoryDetailsPageActivity.class);
        intent.putExtra(ShareConstants.ShareExtras.getCategoryParam(), selectedCategory);
        startActivity(intent);
    }

    /**
     * Receives the menu promotion from the LiveData observed in observeMenuPromotion.
     */
    private void onMenuPromotionLoaded(PromotionResponseData data) {
        LogUtil.debug(TAG, "menu promotion data fetched");
        showMenuPromotion(data);
    }

    /**
     * Shown when the system says a rationale is due. Only the positive button asks for the
     * permission again; cancel just closes the dialog.
     */
    private void showNotificationRationale() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(com.bravalia.hindicalenders.R.string.notification_permission))
                .setMessage(getString(com.bravalia.hindicalenders.R.string.notication_description))
                .setPositiveButton(getString(com.bravalia.hindicalenders.R.string.yes),
                (dialog, which) -> onNotificationPermissionConfirmed(dialog, which))
                .setNegativeButton(getString(com.bravalia.hindicalenders.R.string.cancel), null).show();
    }

    /**
     * Removing old children first keeps repeated calls from adding the god list twice to
     * sectionSix. Margins are raw pixels: 28 left, 30 top.
     */
    private void showMusicView(View view) {
        binding.contentInclude.sectionSix.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(28, 30, 0, 0);
        binding.contentInclude.sectionSix.addView(view, params);
    }

    /**
     * For pro accounts the whole section gets new layout params with margins of 16 left and 40
     * top, in pixels. This replaces the section's params rather than the child's.
     */
    private void showCategoriesView(View view) {
        binding.contentInclude.sectionThree.removeAllViews();
        binding.contentInclude.sectionThree.addView(view);
        if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(16, 40, 0, 0);
            binding.contentInclude.sectionThree.setLayoutParams(params);
        }
    }

    /**
     * Scrolls the target into view right away and shows the guide after `delay` milliseconds. A
     * positive delay shows the progress dialog, which displayTutorial later dismisses. The
     * runnable is stored in tutorialRunnable so releaseCallbacks can remove it.
     */
    private void showTutorial(View view, int descriptionRes, int titleRes, String key, int radius, int delay) {
        if (delay > 0) {
            showProgress();
        }
        if (view != null) {
            Utils.scrollToView(binding.contentInclude.scrollView, view);
        }
        if (handler != null) {
            Runnable runnable = tutorialRunnable = () -> displayTutorial(view, descriptionRes, titleRes, key, radius);
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * The store link is built by appending the bundle id to the promotion's app URL, and the
     * drawer is closed before leaving.
     */
    private void onPromotionInstallClick(AppPromotionData data, View view) {
        Analytics.getInstance().logClick(1, "fa_menu_promotion_install_click", "main_screen");
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Utils.gotoLink(data.getAppURL() + data.getBundleId(), requireActivity());
    }

    /**
     * Rebuilds the banner slides from scratch and attaches the slider to sectionSeven. Each banner
     * adds one slide per non-empty image, up to three. For example, a banner with image1 and
     * image3 set yields two slides with the same title, description, link and share flag.
     */
    private void onBannersLoaded(List list) {
        if (bannerFragments.size() >= 0) {
            bannerFragments.clear();
        }
        binding.contentInclude.sectionSeven.removeAllViews();
        binding.contentInclude.sectionSeven.addView(bannerSliderBinding.getRoot());
        if (list != null && list.size() > 0) {
            binding.contentInclude.sectionSeven.setVisibility(View.VISIBLE);
            bannerSliderBinding.rootLayout.setVisibility(View.VISIBLE);
            bannerSliderBinding.progressBar.setVisibility(View.GONE);
            for (BannerData data : (List<BannerData>) list) {
                BannerImages image = data.image;
                if (image != null) {
                    if (image.getImage1() != null && !"".equals(image.getImage1())) {
                        bannerFragments.add(BannerSliderFragment.newInstance(bannerClickListener, image.getImage1(),
                                data.title, data.description, data.link, data.issharable));
                    }
                    if (image.getImage2() != null && !"".equals(image.getImage2())) {
                        bannerFragments.add(BannerSliderFragment.newInstance(bannerClickListener, image.getImage2(),
                                data.title, data.description, data.link, data.issharable));
                    }
                    if (image.getImage3() != null && !"".equals(image.getImage3())) {
                        bannerFragments.add(BannerSliderFragment.newInstance(bannerClickListener, image.getImage3(),
                                data.title, data.description, data.link, data.issharable));
                    }
                }
            }
            setupFestivalBanners();
            return;
        }
        // With no banners, the section is hidden but festivals are still loaded. onFestivalsLoaded
        // shows the section again if any festivals come back.
        Log.e("setupBannerSlider", "null");
        setupFestivalBanners();
        binding.contentInclude.sectionSeven.setVisibility(View.GONE);
    }

    /**
     * Banner slides come first, then one slide per festival that has an image. A festival slide
     * uses type "festival" with the festival id as its link, which bannerClickListener turns into
     * a FestivalDetailFragment. With no festivals and no banners, the slider is hidden and the
     * indicator left as it was.
     */
    private void onFestivalsLoaded(SliderPagerAdapter pagerAdapter, List list) {
        List festivalFragments = new ArrayList<>();
        int size;
        if (list != null && list.size() > 0) {
            binding.contentInclude.sectionSeven.setVisibility(View.VISIBLE);
            festivals.clear();
            festivals.addAll(list);
            for (Festival festival : festivals) {
                String image = festival.image;
                if (image != null) {
                    festivalFragments.add(BannerSliderFragment.newInstance(bannerClickListener, image, festival.name,
                            "festival", festival._id, true));
                }
            }
            List allFragments = new ArrayList<>();
            List<Fragment> fragments = bannerFragments;
            if (fragments != null && fragments.size() > 0) {
                allFragments.addAll(bannerFragments);
            }
            if (festivalFragments.size() > 0) {
                allFragments.addAll(festivalFragments);
            }
            pagerAdapter.setFragments(allFragments);
            pagerAdapter.notifyDataSetChanged();
            size = allFragments.size();
        } else {
            List<Fragment> fragments = bannerFragments;
            if (fragments == null || fragments.size() <= 0) {
                binding.contentInclude.sectionSeven.setVisibility(View.GONE);
                bannerSliderBinding.rootLayout.setVisibility(View.GONE);
                return;
            }
            pagerAdapter.setFragments(bannerFragments);
            pagerAdapter.notifyDataSetChanged();
            size = bannerFragments.size();
        }
        // The count passed to the indicator is one less than the page count: 3 banner slides plus
        // 2 festival slides give 5 pages and setCount(4).
        size--;
        sliderIndicator.setCount(size);
        sliderIndicator.init();
    }

    /**
     * Stores today's date as yyyy-MM-dd; both update banner buttons call this.
     */
    private void saveAppUpdateDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        PreferenceUtills.getInstance(requireActivity()).setappUpdateDate(format.format(new Date()));
    }

    /**
     * Hands the purchase to BillingHelper. The outcome arrives in acknowledgeListener.
     */
    private void acknowledgePurchase(Purchase purchase) {
        billingHelper.acknowledgePurchase(purchase, acknowledgeListener);
        offerDialog.dismiss();
    }

    /**
     * Returns Unit so it fits the Kotlin action type that the banner view's setLeftButtonAction
     * takes.
     */
    private Unit onUpdateLater() {
        binding.contentInclude.bannerView.dismiss();
        saveAppUpdateDate();
        return null;
    }

    private void onRateStateChanged() {}

    private Unit onUpdateNow() {
        binding.contentInclude.bannerView.dismiss();
        Utils.openUpdate(requireActivity());
        saveAppUpdateDate();
        return null;
    }

    /**
     * Runs on the main thread after remote config is fetched, fails, or is skipped offline. It
     * decides ad priority, banners, the menu promotion, the category design, menu item visibility,
     * update prompts, the god list, discount state and whether the tutorial starts. The attached
     * check matters because the fetch can finish after the fragment is gone.
     */
    private void applyRemoteConfig() {
        if (getActivity() != null && isAdded()) {
            Log.e("whithRemoteConfigUpdate", "in");
            // A priority of 0 is not stored, so the last saved priority stays in effect.
            if (remoteConfigUtil.getAdPriority() != 0) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceUtills.getInstance(requireContext())
                                .setAdPriority(remoteConfigUtil.getAdPriority());
                        Log.d("rc", String.valueOf(remoteConfigUtil.getAdPriority()));
                        Log.d("rc", String.valueOf(PreferenceUtills.getInstance(requireContext()).getAdPriority()));
                    }
                });
                Log.d("remoteconfig", String.valueOf(remoteConfigUtil.getAdPriority()));
                Log.d("addPriority", String.valueOf(PreferenceUtills.getInstance(requireContext()).getAdPriority()));
            }
            setBanners();
            loadMenuPromotion();
            Log.e("remoteConfigUtil", "getDailystatusStatus");
            showCategories();
            // The adapter and its click listener must match getDailyStatusDesign before
            // loadCategories runs. That method's callback fills whichever adapter the same flag
            // selects.
            if (remoteConfigUtil.getDailyStatusDesign()) {
                categoriesBinding.rcCategories.setAdapter(categoryCardAdapter);
                categoryCardAdapter.setOnItemClickListener(categoryCardClickListener);
            } else {
                categoriesBinding.rcCategories.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickListener(categoryClickListener);
            }
            loadCategories();
            MenuItem item;
            boolean visible;
            if (remoteConfigUtil.getContestStatus()) {
                item = binding.navigationView.getMenu().findItem(com.bravalia.hindicalenders.R.id.nav_contest);
                visible = true;
            } else {
                item = binding.navigationView.getMenu().findItem(com.bravalia.hindicalenders.R.id.nav_contest);
                visible = false;
            }
            item.setVisible(visible);
            setMenuItemVisible(com.bravalia.hindicalenders.R.id.weather, remoteConfigUtil.getWeatherStatus());
            checkAppUpdate();
            if (remoteConfigUtil.getMusicStatus()) {
                showMusic();
                loadGodList();
            }
            // The flag is stored even when offline, so menu visibility and later offer checks
            // follow remote config; only the fetch itself needs a connection.
            if ((discountEnabled = remoteConfigUtil.getDiscountStatus()) && Utils.isOnline(requireActivity())) {
                homeViewModel.fetchDiscount(getContext());
            }
            inAppPopupEnabled = remoteConfigUtil.getInAppPopupStatus();
            binding.navigationView.getMenu().findItem(com.bravalia.hindicalenders.R.id.festive_sale).setVisible(discountEnabled);
            // When the calendar grid is the landing page, the tutorial starts from the bottom
            // calendar tab instead (see setupCalendarTabClick).
            if (!remoteConfigUtil.getLandingCalendarGrid()) {
                Handler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.postDelayed(tutorialStarter, 100L);
                }
            }
        }
    }

    private void onUpdateConfirmed(DialogInterface dialog, int which) {
        Utils.openUpdate(requireActivity());
        dialog.dismiss();
    }

    /**
     * Called on every resume. It registers the observers and starts the panchang, fasting and
     * holiday fetches, so the cards show current data after returning to the screen.
     */
    private void loadHomeData() {
        observeMenuPromotion();
        loadPanchang();
        loadFastingDays();
        loadHolidays();
        observeHoroscope();
    }

    private static void onUpdateDeclined(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Picks the guide for the stored tutorial step, or only hides the progress dialog once
     * IsValidTutorialDate is true. Steps 1, 2, 5 and 6 show a guide. Other steps below 5 just save
     * the next step and stop, so step 3 becomes 4, then 5, over two calls, before the panchang
     * share guide appears. Step 7 and above do nothing.
     */
    private void startTutorial() {
        if (!PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate()) {
            int stage = tutorialHelper.getTutorialStep();
            View view;
            int descriptionRes;
            int titleRes;
            int radius;
            int delay;
            String key;
            if (stage == 1) {
                view = binding.contentInclude.topBar.imageOne;
                descriptionRes = com.bravalia.hindicalenders.R.string.calender_desc;
                titleRes = com.bravalia.hindicalenders.R.string.calender;
                radius = 50;
                delay = 0;
                key = "calendar";
            } else if (stage == 2) {
                view = binding.contentInclude.calendarView.message;
                descriptionRes = com.bravalia.hindicalenders.R.string.horoscope_desc;
                titleRes = com.bravalia.hindicalenders.R.string.horoscope;
                radius = 70;
                delay = 500;
                key = "horoscope";
            } else {
                if (stage < 5) {
                    tutorialHelper.saveTutorialStep(stage + 1);
                    return;
                }
                if (stage != 5) {
                    if (stage == 6) {
                        // Step 6 points at the fab in the host activity, not at a view in this
                        // layout, which is why it uses the activity's findViewById.
                        showTutorial(((HomeActivity) requireActivity()).findViewById(com.bravalia.hindicalenders.R.id.fab),
                                com.bravalia.hindicalenders.R.string.fab_click_tutorials,
                                com.bravalia.hindicalenders.R.string.fab_tut, "fabbutton", 50, 500);
                    }
                    return;
                }
                view = binding.contentInclude.panchangDetails.rowFiveLayout;
                descriptionRes = com.bravalia.hindicalenders.R.string.panchang_share_desc;
                titleRes = com.bravalia.hindicalenders.R.string.panchang;
                radius = 70;
                delay = 500;
                key = "panchang_share";
            }
            showTutorial(view, descriptionRes, titleRes, key, radius, delay);
        } else {
            dismissProgress();
        }
    }

    /**
     * Same request code, 1001, as the direct request in requestNotificationPermission.
     */
    private void onNotificationPermissionConfirmed(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
    }

    /**
     * A null target falls back to the host activity's calendar view. The progress dialog is
     * dismissed even when the activity is gone and no guide is shown.
     */
    private void displayTutorial(View view, int descriptionRes, int titleRes, String key, int radius) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View target;
            TutorialController helper;
            if (view == null) {
                target = ((HomeActivity) requireActivity()).findViewById(com.bravalia.hindicalenders.R.id.calendar);
                helper = tutorialHelper;
            } else {
                helper = tutorialHelper;
                target = view;
            }
            helper.showTutorial(activity, target, descriptionRes, titleRes, key, radius);
        }
        dismissProgress();
    }

    /**
     * Asks the Play Core manager for rating flow info asynchronously. onReviewInfoReady launches
     * the flow once the task finishes.
     */
    private void requestReview(ReviewManager manager) {
        manager.requestReviewFlow().addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    /**
     * The Android 13+ path of showBakthiPromotion. On the first visit it asks for notification
     * permission instead of showing any promotion. Once the check has been done, it loads
     * promotions and shows the dialog while the shown-promotion index is below the number of
     * promotions.
     */
    private void showPromotionOrRequestNotification() {
        if (getActivity() != null && isAdded()) {
            if (PreferenceUtills.getInstance(requireContext()).getNotificationCheck()) {
                if (getActivity() != null && isAdded() && Utils.isOnline(requireContext())
                        && !PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                    bakthiPromotionViewModel.loadPromotion(new PromotionCallback() {
                        @Override
                        public void onError(String message) {}

                        @Override
                        public void onSuccess(Root root) {
                            FragmentActivity activity = getActivity();
                            if (root != null && root.getData().size() > 0 && isAdded() && activity != null) {
                                // The stored promotion count only grows; a smaller response never
                                // lowers it.
                                if (root.getData().size()
                                        > PreferenceUtills.getInstance(requireContext()).getBakthiPromotionSize()) {
                                    PreferenceUtills.getInstance(requireContext())
                                            .setSizeBakthiPromotion(root.getData().size());
                                }
                                if (!PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                                    if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex()
                                            < root.getData().size()) {
                                        // The position logged is the stored shown index plus one,
                                        // as text. Index 2 gives "3", which logs
                                        // fa_bhakti_popup_launch3 and then the general
                                        // fa_bhakti_popup_launch event. Positions above 4 log only
                                        // the general event.
                                        String position = "1";
                                        try {
                                            position = String.valueOf(PreferenceUtills.getInstance(requireContext())
                                                    .getShownBakthiPromotionIndex() + 1);
                                        } catch (Exception e) {}
                                        Analytics instance;
                                        String event;
                                        if (position != null && position.equals("1")) {
                                            instance = Analytics.getInstance();
                                            event = "fa_bhakti_popup_launch1";
                                            instance.logClickCatId(2, event, position, "main_screen");
                                        } else if (position != null && position.equals("2")) {
                                            instance = Analytics.getInstance();
                                            event = "fa_bhakti_popup_launch2";
                                            instance.logClickCatId(2, event, position, "main_screen");
                                        } else if (position != null && position.equals("3")) {
                                            instance = Analytics.getInstance();
                                            event = "fa_bhakti_popup_launch3";
                                            instance.logClickCatId(2, event, position, "main_screen");
                                        } else if (position != null && position.equals("4")) {
                                            instance = Analytics.getInstance();
                                            event = "fa_bhakti_popup_launch4";
                                            instance.logClickCatId(2, event, position, "main_screen");
                                        }
                                        Analytics.getInstance()
                                                .logClickCatId(2, "fa_bhakti_popup_launch", position, "main_screen");
                                        new BakthiPromotionDialog(requireActivity());
                                    }
                                    // When the shown index reaches the promotion count, today's
                                    // date is saved as the promotion date and the index goes back
                                    // to 0. IsValidBakhtiPromotionDate, checked above, then
                                    // decides whether the cycle may start again.
                                    if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex()
                                            == root.getData().size()) {
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                        PreferenceUtills.getInstance(requireActivity())
                                                .setValidPromotionDateForBakthiStore(format.format(new Date()));
                                        PreferenceUtills.getInstance(requireActivity()).shownBakthiPromotionIndex(0);
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                requestNotificationPermission();
            }
        }
    }

    /**
     * A failed request is treated as an empty list, so showSocialEvents hides the section rather
     * than leaving old events shown.
     */
    private void loadSocialEvents(String type) {
        homeViewModel.sendUserRequest(type, new SocialEventRepository.EventListCallback() {
            @Override
            public void onFailure() {
                showSocialEvents(null);
            }

            @Override
            public void onSuccess(List<SocialEventResponeBeen> events) {
                showSocialEvents(events);
            }
        });
    }

    /**
     * Marks the check as done before asking, so showPromotionOrRequestNotification asks only once.
     * A granted permission is recorded. When a rationale is due, the explanation dialog is shown
     * first; otherwise the system prompt opens with request code 1001.
     */
    private void requestNotificationPermission() {
        PreferenceUtills.getInstance(requireContext()).setNotificationCheck(true);
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED) {
            PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
        } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            showNotificationRationale();
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"},
                    1001);
        }
    }

    /**
     * Records pro status in both PremiumManager and the preferences, then starts HomeActivity
     * again so the screens pick up the new state.
     */
    private void onProPurchased() {
        PremiumManager premiumManager = PremiumManager.getInstance(getContext());
        Boolean isPro = Boolean.TRUE;
        premiumManager.setPro(isPro);
        PreferenceUtills.getInstance(getContext()).setIsProAccount(isPro);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        if (offerDialog.isShowing()) {
            offerDialog.dismiss();
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * For a logged-in user the profile service is told the user is no longer VIP, through the
     * activity-scoped CreateProfileViewModel. In every case the local pro flags are cleared and
     * HomeActivity is started again.
     */
    private void onSubscriptionExpired() {
        if (PreferenceUtills.getInstance(requireContext()).isLogin()) {
            new UserBeeen();
            UserBeeen userBeen = Utils.getUserBeen();
            ProUserRequest request = new ProUserRequest();
            request.setUserId(userBeen.getUserId());
            request.setVipUser(false);
            new ViewModelProvider(requireActivity()).get(CreateProfileViewModel.class).setProUser(request);
        }
        PremiumManager premiumManager = PremiumManager.getInstance(getContext());
        Boolean isPro = Boolean.FALSE;
        premiumManager.setPro(isPro);
        PreferenceUtills.getInstance(getContext()).setIsProAccount(isPro);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Besides hiding the progress dialog, this is where a finished tutorial (step 7 or more) hooks
     * up the discount observer. Because onPause and onStop call it as well, the offer can open
     * once the tutorial is over and discounts are enabled.
     */
    private void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (tutorialHelper.getTutorialStep() >= 7 && discountEnabled) {
            homeViewModel.discount.observe(requireActivity(), discountObserver);
        }
    }

    /**
     * Assumes the item id exists in the drawer menu; findItem returns null for an unknown id.
     */
    private void setMenuItemVisible(int itemId, boolean visible) {
        binding.navigationView.getMenu().findItem(itemId).setVisible(visible);
    }

    /**
     * Loads popular items only when online and hides the section otherwise. A non-empty result is
     * shown, logged as a launch and kept in popularItems for the "view all" footer. Whether the
     * first item is flagged as affiliate decides the event name and whether emptyText stays
     * visible.
     */
    private void loadPopularItems() {
        if (Utils.isOnline(requireContext())) {
            popularItemsViewModel.loadPopular(new AffiliateCallback() {
                @Override
                public void onError(String message) {
                    popularItemsBinding.container.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(ArrayList<AffiliateUIModel> items) {
                    if (items != null && items.size() > 0) {
                        popularItemsBinding.emptyText.setVisibility(View.VISIBLE);
                        Analytics instance;
                        int type;
                        String event;
                        if (items.get(0) != null && items.get(0).getAmazon() != null && items.get(0).getAmazon()) {
                            instance = Analytics.getInstance();
                            type = 5;
                            event = "fa_amz_popular_launch";
                        } else {
                            popularItemsBinding.emptyText.setVisibility(View.GONE);
                            instance = Analytics.getInstance();
                            type = 4;
                            event = "fa_bhakti_popular_launch";
                        }
                        instance.logClick(type, event, "main_screen");
                        popularItemsBinding.container.setVisibility(View.VISIBLE);
                        popularItemsAdapter.updateItems(items);
                        addPopularItemsView(popularItemsBinding.getRoot());
                        popularItems = items;
                    } else {
                        popularItemsBinding.container.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            popularItemsBinding.container.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when the remote in-app popup flag is on. Non-pro users are sent to the
     * subscription screen, and, when discounts are enabled, also get the offer dialog. The quit
     * event is logged either way.
     */
    private void showUpsell() {
        if (remoteConfigUtil.getInAppPopupStatus()) {
            if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                startActivity(new Intent(requireActivity(), SubsriptionActivity.class));
            }
            Analytics.getInstance().logClick(1, "fa_upsale_quit", "main_screen");
            if (discountEnabled && !PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                showOfferDialog();
            }
        }
    }

    /**
     * The repository may answer off the main thread, so success hops to the UI thread, and only
     * while an activity is still attached. A failure is only logged and leaves the container as it
     * was.
     */
    private void loadCategories() {
        Log.e("getCategories", "1");
        Log.e("getCategories", "2");
        CategoryPostRepository categoryPostRepository = CategoryPostRepository.Companion.getCategoryPostRepository();
        categoryPostRepository.getCategories(new ResponseListner<Categories>() {
            // Uses the same design flag as applyRemoteConfig, so the items go into the adapter the
            // list is actually showing. A null body or null data hides the whole container.
            private void showCategories(Categories categories) {
                if (categories != null && categories.getData() != null) {
                    categoriesBinding.container.setVisibility(View.VISIBLE);
                    if (remoteConfigUtil.getDailyStatusDesign()) {
                        categoryCardAdapter.setItems(categories.getData());
                    } else {
                        categoryAdapter.setItems(categories.getData());
                    }
                } else {
                    categoriesBinding.container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.error("error", "error");
            }

            @Override
            public void onSuccess(Categories categories) {
                Log.e("getCategories", "onSuccess");
                if (getActivity() != null) {
                    requireActivity().runOnUiThread(() -> showCategories(categories));
                }
            }
        }, Utils.getLanguageForServer(1));
    }

    /**
     * Users without pro or pro access get the activity's horoscope flow, and only when online. Pro
     * users go straight to HoroscopeFragment, with the push reported to the activity.
     */
    private void openTodayHoroscope() {
        if (!PremiumManager.getInstance(requireActivity()).isPro()
                && !PremiumManager.getInstance(requireActivity()).hasProAccess()) {
            if (Utils.isOnline(FacebookSdk.getApplicationContext())) {
                ((HomeActivity) requireActivity()).showHoroscope();
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        getResources().getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            Analytics.getInstance().logClick(0, "fa_today_horoscope_before_ad_click", "main_screen");
            ((HomeActivity) requireActivity()).replaceFragment(new HoroscopeFragment(), "REPLACE_MODE");
            ((HomeActivity) requireActivity()).onFragmentPushed();
        }
    }

    /**
     * Sets the title and the zodiac index, then requests today's horoscope. The result arrives
     * through the horoscope LiveData observed in observeHoroscope. Offline, the "no net" text is
     * shown first and the request is still made.
     */
    private void loadHoroscope() {
        if (!Utils.isOnline(requireActivity())) {
            binding.contentInclude.calendarView.message
                    .setText(getString(com.bravalia.hindicalenders.R.string.no_net_des));
        }
        // Stored signs 0 to 11 are used as they are. A stored 12 or more falls back to index 0,
        // which keeps rashiNames and rashiDrawables in range.
        rashiIndex = PreferenceUtills.getInstance(requireActivity()).getUserZodaicSign() < 12
                ? PreferenceUtills.getInstance(requireActivity()).getUserZodaicSign() : 0;
        binding.contentInclude.calendarView.title
                .setText(getString(com.bravalia.hindicalenders.R.string.today_horoscope));
        homeViewModel.fetchHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.hindicalenders",
                Utils.getLanguageForServer(1), Utils.getStringByCalendar(today, "dd-MM-yyyy", "en"));
    }

    /**
     * Checks whether a subscription-based pro user still holds a subscription. It reuses the
     * BillingHelper or builds one, restores an error listener if releaseCallbacks cleared it, and
     * sends the history to subscriptionListener. Offline, only a toast is shown.
     */
    private void checkSubscriptionStatus() {
        if (Utils.isOnline(requireContext())) {
            BillingHelper helper;
            if (billingHelper != null) {
                if (billingErrorListener == null) {
                    billingErrorListener = new BillingErrorCallback() {
                        @Override
                        public void onBillingError(String code, String message) {
                            if (message != null) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDisconnected(String message) {
                            if (message != null) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                }
                helper = billingHelper;
            } else {
                if (billingErrorListener == null) {
                    billingErrorListener = new BillingErrorCallback() {
                        @Override
                        public void onBillingError(String code, String message) {
                            if (message != null) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                            offerDialog.dismiss();
                        }

                        @Override
                        public void onDisconnected(String message) {
                            if (message != null) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                            offerDialog.dismiss();
                        }
                    };
                }
                helper = new BillingHelper(requireContext(), billingErrorListener);
                billingHelper = helper;
            }
            helper.queryPurchaseHistory(subscriptionListener, billingErrorListener);
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Observed with the view lifecycle so the god list stops updating when the view is destroyed.
     * Nothing is observed while music is switched off in remote config.
     */
    private void loadGodList() {
        Log.e("getGodList", "in");
        if (remoteConfigUtil.getMusicStatus()) {
            homeViewModel.godModels.observe(getViewLifecycleOwner(), list -> onGodListLoaded(list));
        }
    }

    private void openPlayStore() {
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + requireActivity().getApplication().getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id="
                    + requireActivity().getApplication().getPackageName())));
        }
    }

    /**
     * Articles arrive through the view model LiveData and are handed to onArticlesLoaded.
     */
    private void observeArticles() {
        homeViewModel.getArticles().observe(getViewLifecycleOwner(), loaded -> onArticlesLoaded(loaded));
    }

    /**
     * Disposes billing and clears the listener fields. The pending runnables are removed from the
     * handler before the handler field is cleared; in the other order the removals could not reach
     * the handler.
     */
    private void releaseCallbacks() {
        BillingHelper helper = billingHelper;
        if (helper != null) {
            helper.dispose();
        }
        billingErrorListener = null;
        acknowledgeListener = null;
        inAppPurchaseListener = null;
        purchaseFlowListener = null;
        subscriptionListener = null;
        bannerClickListener = null;
        rateClickListener = null;
        godClickListener = null;
        remoteConfigCallBack = null;
        tutorialCloseListener = null;
        categoryClickListener = null;
        categoryCardClickListener = null;
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(tutorialStarter);
            tutorialStarter = null;
            handler.removeCallbacks(tutorialRunnable);
            tutorialRunnable = null;
            Runnable updater = this.choghadiyaUpdater;
            if (updater != null) {
                handler.removeCallbacks(updater);
                this.choghadiyaUpdater = null;
            }
            handler = null;
        }
    }

    /**
     * Offline, the cached config is applied through a main-looper post. That runs after the
     * current work, including the rest of onViewCreated, has finished.
     */
    private void fetchRemoteConfig() {
        if (Utils.isOnline(requireActivity())) {
            remoteConfigUtil.fechAndactivate(requireActivity(), remoteConfigCallBack);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    applyRemoteConfig();
                }
            });
        }
    }

    private Date getToday() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Maps tutorial steps 3, 4, 5 and 6 to full-ad counts 6, 5, 4 and 3 (nine minus the step).
     * Step 4, for example, stores 5. Other steps leave the stored count alone.
     */
    private void updateFullAdCount() {
        if (isAdded() && getActivity() != null) {
            TutorialController helper = tutorialHelper;
            if (helper != null) {
                if (helper.getTutorialStep() == 3) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(6);
                } else if (tutorialHelper.getTutorialStep() == 4) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(5);
                } else if (tutorialHelper.getTutorialStep() == 5) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(4);
                } else if (tutorialHelper.getTutorialStep() == 6) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(3);
                }
            }
        }
    }

    private void launchInAppReview() {
        requestReview(ReviewManagerFactory.create(requireActivity()));
    }

    /**
     * Skips the UI work when the fragment has been detached before the popular items came back.
     */
    private void addPopularItemsView(View view) {
        if (getActivity() != null && isAdded()) {
            requireActivity().runOnUiThread(() -> showPopularItemsView(view));
        }
    }

    /**
     * Builds the view models, handler, tutorial controller, list bindings and drawer header
     * references. It must run after initListeners, because the god and popular-item adapters and
     * the tutorial controller capture listener fields set there.
     */
    private void initViews() {
        bakthiPromotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);
        setupWeekView();
        setupInstagramMenu();
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        popularItemsViewModel = new ViewModelProvider(requireActivity()).get(BakthiStoreViewModel.class);
        remoteConfigUtil = new RemoteConfigUtil();
        handler = new Handler(Looper.getMainLooper());
        // The controller gets only a weak reference to tutorialCloseListener. The strong reference
        // is the field, which clearReferences and releaseCallbacks set to null.
        tutorialHelper = new TutorialController(requireActivity(), new WeakReference<>(tutorialCloseListener));
        socialEventBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                com.bravalia.hindicalenders.R.layout.item_home_social_event_explore, null, false);
        // Passing `this` routes event taps to onEventClick. The list starts empty and is filled by
        // showSocialEvents.
        eventAdapter = new SocialEventAdapter(null, this);
        LinearLayoutManager eventLayoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        socialEventBinding.eventsRecycler.setLayoutManager(eventLayoutManager);
        socialEventBinding.eventsRecycler.setAdapter(eventAdapter);
        binding.contentInclude.eventCard.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) requireActivity()).showHelpDialog();
            }
        });
        binding.contentInclude.monthCard.rightPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().logClick(1, "fa_so_event_home_create_click", "main_screen");
                openWithLogin(CreateSocialEventActivity.class, "social_events", 4);
            }
        });
        godListBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                com.bravalia.hindicalenders.R.layout.music_god_list_layout_main, null, false);
        godListBinding.setFragment(this);
        godListAdapter = new GodListItemAdapter(null, requireActivity(), godClickListener);
        LinearLayoutManager godLayoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        godListBinding.godRecycler.setLayoutManager(godLayoutManager);
        godListBinding.godRecycler.setAdapter(godListAdapter);
        popularItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                com.bravalia.hindicalenders.R.layout.bakthi_list_layout_main, null, false);
        popularItemsAdapter = new AffiliateAdapter(null, requireActivity(), popularItemClickListener);
        LinearLayoutManager popularLayoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        popularItemsBinding.recyclerView.setLayoutManager(popularLayoutManager);
        popularItemsBinding.recyclerView.setAdapter(popularItemsAdapter);
        popularItemsBinding.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view-all screen gets the list already loaded. Until loadPopularItems
                // succeeds, popularItems is null and the tap does nothing while online.
                if (Utils.isOnline(requireContext())) {
                    if (popularItems != null) {
                        Analytics instance;
                        int type;
                        String event;
                        if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate()) {
                            instance = Analytics.getInstance();
                            type = 5;
                            event = "fa_amz_popular_viewall_click";
                        } else {
                            instance = Analytics.getInstance();
                            type = 4;
                            event = "fa_popular_viewall";
                        }
                        instance.logClick(type, event, "main_screen");
                        Bundle bundle = new Bundle();
                        // The list is put into the bundle as Serializable. loadPopularItems stores
                        // an ArrayList here, which is serializable.
                        bundle.putSerializable("data", (Serializable) popularItems);
                        Fragment fragment = new BakthiStoreFragment();
                        fragment.setArguments(bundle);
                        ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                    }
                } else {
                    Toast.makeText(requireContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        categoriesBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                com.bravalia.hindicalenders.R.layout.categories, null, false);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        categoryAdapter = new CategoryAdapter();
        categoryCardAdapter = new CategoryV2Adapter();
        categoriesBinding.rcCategories.setLayoutManager(categoryLayoutManager);
        // Starts a discount fetch before remote config says whether discounts are on.
        // applyRemoteConfig fetches again only when the flag is set.
        if (Utils.isOnline(requireContext())) {
            homeViewModel.fetchDiscount(getContext());
        }
        // Header views are looked up once from the first header. Their clicks are handled by this
        // fragment's onClick.
        navHeader = binding.navigationView.getHeaderView(0);
        navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_chogadia).setOnClickListener(this);
        promotionTitle = (TextView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_name);
        promotionDescription = (TextView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_des);
        installButton = (Button) navHeader.findViewById(com.bravalia.hindicalenders.R.id.bt_install);
        profileNameText = (TextView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_pname);
        verifiedIcon = (ImageView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_verified);
        vipVerifiedIcon = (ImageView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_verified_vip);
        userNameText = (TextView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_userName);
        navProfileLayout = (LinearLayout) navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_navprofile);
        profileImage = (ImageView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.iv_dp);
        vipLayout = (LinearLayout) navHeader.findViewById(com.bravalia.hindicalenders.R.id.iv_vip);
        navProfileLayout.setOnClickListener(this);
        guestNameText = (TextView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.tv_guest_name);
        proLayout = (LinearLayout) navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_pro);
        proLayout.setOnClickListener(this);
        promotionIcon = (ImageView) navHeader.findViewById(com.bravalia.hindicalenders.R.id.iv_image);
        bakthiShopLayout = (LinearLayout) navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_bakthi_shop);
        bakthiShopLayout.setOnClickListener(this);
        helpLayout = (LinearLayout) navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_help);
        helpLayout.setOnClickListener(this);
        binding.navigationView.setNavigationItemSelectedListener(this);
        today = Calendar.getInstance();
        checkChoghadiyaSupport();
        setupDrawerListener();
        rashiNames = getResources().getStringArray(com.bravalia.hindicalenders.R.array.rashi);
        // The music ad counter starts from 0 each time the view is created, while onGodClick
        // increments it.
        PreferenceUtills.getInstance(requireActivity()).setUserEngagementCount("musicLayoutAdCount", 0);
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(com.bravalia.hindicalenders.R.string.loading));
        progressDialog.setCancelable(false);
        setMenuItemVisible(com.bravalia.hindicalenders.R.id.weather, false);
        measureScreen();
        setupArticles();
        observeArticles();
        loadPopularItems();
        registerNetworkReceiver();
        // Pro accounts hide relativeTwo in the panchang card and switch the card to compat
        // padding.
        if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            binding.contentInclude.panchangDetails.relativeTwo.setVisibility(View.GONE);
            binding.contentInclude.panchangDetails.cardView.setUseCompatPadding(true);
        }
        updateFullAdCount();
    }

    /**
     * With banners off in remote config, sectionSeven is hidden and no slider is built. The data
     * fetch itself needs a connection.
     */
    private void setBanners() {
        if (remoteConfigUtil.getBannerStatus()) {
            Log.e("setBanners", "in2");
            setupBannerSlider();
            if (getActivity() != null && isAdded() && Utils.isOnline(requireActivity())) {
                homeViewModel.fetchBannerData(CalendarApplication.getAppContext(), Utils.getLanguageForServer(0),
                        "com.bravalia.hindicalenders");
            }
        } else {
            binding.contentInclude.sectionSeven.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the Instagram item only when the fixed package string equals one of three ids. With
     * "com.bravalia.hindicalenders" none of them match, so the item stays hidden.
     */
    private void setupInstagramMenu() {
        MenuItem item;
        boolean visible;
        if (!"com.bravalia.hindicalenders".equals("com.karnataka.kannadacalender")
                && !"com.bravalia.hindicalenders".equals("com.bravalia.qualetec")
                && !"com.bravalia.hindicalenders".equals("com.bravalia.master2019")) {
            item = binding.navigationView.getMenu().findItem(com.bravalia.hindicalenders.R.id.instagram);
            visible = false;
        } else {
            item = binding.navigationView.getMenu().findItem(com.bravalia.hindicalenders.R.id.instagram);
            visible = true;
        }
        item.setVisible(visible);
    }

    private void showCategories() {
        addCategoriesView(categoriesBinding.getRoot());
    }

    /**
     * Closing the offer only dismisses it and logs the quit event.
     */
    private void onOfferCloseClick(View view) {
        offerDialog.dismiss();
        Analytics.getInstance().logClick(1, "fa_festival_offer_quit", "main_screen");
    }

    /**
     * Same pattern as loadPanchang: a failure hides the progress dialog, and the data comes
     * through the getFastingDays() observer.
     */
    private void loadFastingDays() {
        homeViewModel.fetchFastingDays(new FastingDaysCallback() {
            @Override
            public void onFail(Throwable throwable) {
                if (getActivity() != null && isAdded()) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(List<FastingDaysBean> list) {}
        });
        homeViewModel.getFastingDays().observe(this, bean -> onFastingDataLoaded(bean));
    }

    /**
     * Fills the offer dialog. The start and end dates are each shifted by the device zone's offset
     * at that instant, then formatted as dd-MM-yy in the Asia/Kolkata zone. On a device at
     * UTC+5:30, for example, 19,800,000 ms are added. The image comes from the first file in the
     * response.
     */
    private void bindOffer(DiscountDialogBinding dialogBinding, DiscountResponse response) {
        dialogBinding.tvDiscountTitle.setText(response.getTitle());
        dialogBinding.tvDescription.setText(response.getDescription());
        TimeZone zone = TimeZone.getDefault();
        Date startDate = Utils.getDateByCalendarNew(response.getStartDate());
        Date endDate = Utils.getDateByCalendarNew(response.getEndDate());
        double startOffset = zone.getOffset(startDate.getTime());
        double endOffset = zone.getOffset(endDate.getTime());
        // Zone offsets stay within about ±18 hours, well inside int range, so the cast keeps the
        // value.
        startDate.setTime(startDate.getTime() + (int) startOffset);
        endDate.setTime(endDate.getTime() + (int) endOffset);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String start = format.format(startDate);
        String end = format.format(endDate);
        dialogBinding.tvStartDate.setText(getResources().getString(com.bravalia.hindicalenders.R.string.startdate).concat(start));
        dialogBinding.tvEndDate.setText(getResources().getString(com.bravalia.hindicalenders.R.string.endDate).concat(end));
        Glide.with(requireActivity()).asBitmap().load(((File) response.getFile().get(0)).getUrl())
                .into(dialogBinding.ivFestiveImage);
    }

    private void showMusic() {
        addMusicView(godListBinding.getRoot());
    }

    /**
     * Pro accounts get no action here, so the dialog stays open for them until the close icon is
     * used.
     */
    private void onOfferBuyClick(View view) {
        if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            startActivity(new Intent(requireActivity(), SubsriptionActivity.class));
            offerDialog.dismiss();
        }
    }

    /**
     * Same pattern as loadPanchang: failure hides the progress dialog, and data arrives through
     * the getHolidays() observer.
     */
    private void loadHolidays() {
        homeViewModel.fetchHolidays(new HolidaysCallback() {
            @Override
            public void onFail(Throwable throwable) {
                if (getActivity() != null && isAdded()) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> list) {}
        });
        homeViewModel.getHolidays().observe(this, bean -> onHolidayDataLoaded(bean));
    }

    private void onOfferImageClick(View view) {
        if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            startActivity(new Intent(requireActivity(), SubsriptionActivity.class));
            offerDialog.dismiss();
        }
    }

    /**
     * With the calendar grid as landing page, tapping the first bottom tab restarts the tutorial
     * once isTutorial2Done is set. Returning false lets the bottom navigation handle the tap as
     * usual.
     */
    private void setupCalendarTabClick() {
        if (remoteConfigUtil.getLandingCalendarGrid()) {
            ((HomeActivity) requireActivity()).binding.bottomNav.getMenu().getItem(0)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (PreferenceUtills.getInstance(requireContext()).isTutorial2Done()) {
                        Handler mainHandler = handler;
                        if (mainHandler != null) {
                            mainHandler.postDelayed(tutorialStarter, 100L);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Acts only when exactly two entries arrive, bound as the primary and secondary detail. Any
     * other size leaves the card as it was. The card's subtitle and value both show today's date
     * in the persisted app language.
     */
    private void onChoghadiyaLoaded(ArrayList list) {
        if (list != null && list.size() == 2) {
            binding.contentInclude.panchangCard.firstLayout.setVisibility(View.VISIBLE);
            navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_chogadia).setVisibility(View.VISIBLE);
            binding.setPrimaryDetail((PelrofenItem) list.get(0));
            binding.setSecondaryDetail((PelrofenItem) list.get(1));
            binding.contentInclude.panchangCard.subtitleText.setText(Utils.getStringByCalendar(Calendar.getInstance(),
                    "dd MMM yyyy", LocaleHelper.getPersistedData(getContext())));
            binding.contentInclude.panchangCard.valueText.setText(Utils.getStringByCalendar(Calendar.getInstance(),
                    "dd MMM yyyy", LocaleHelper.getPersistedData(getContext())));
            binding.contentInclude.panchangCard.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) requireActivity()).replaceFragment(new PelrofenFragment(), "REPLACE_MODE");
                    ((HomeActivity) requireActivity()).onFragmentPushed();
                }
            });
        }
    }

    /**
     * The text is cleaned before display: each literal backslash-n pair becomes a space and double
     * quotes are removed.
     */
    private void showHoroscope(String rashiName, String description, Drawable drawable) {
        binding.contentInclude.calendarView.action.setText(rashiName);
        binding.contentInclude.calendarView.message
                .setText(description.replace("\\n", " ").replace("\"", ""));
        Glide.with(this).load(drawable).into(binding.contentInclude.calendarView.icon);
    }

    /**
     * A null result or an empty date counts as missing. Missing data shows the sign's name and
     * icon with either the no-network or the no-data message, depending on the connection at that
     * moment.
     */
    private void onHoroscopeLoaded(HoroscopeData data) {
        LogUtil.debug(TAG, "in horoscope observer..");
        binding.contentInclude.calendarView.progress.setVisibility(View.GONE);
        if (data != null && !data.date.equals("")) {
            String description = data.rashiDescription.replace("\\n", " ");
            showHoroscope(rashiNames[rashiIndex], description,
                    ContextCompat.getDrawable(requireActivity(), Constants.horoscope.rashiDrawables[rashiIndex]));
        } else {
            String rashiName;
            String message;
            FragmentActivity activity;
            int drawableRes;
            if (!Utils.isOnline(requireActivity())) {
                rashiName = rashiNames[rashiIndex];
                message = getString(com.bravalia.hindicalenders.R.string.no_net_des);
                activity = requireActivity();
                drawableRes = Constants.horoscope.rashiDrawables[rashiIndex];
            } else {
                rashiName = rashiNames[rashiIndex];
                message = getString(com.bravalia.hindicalenders.R.string.no_horoscope_data);
                activity = requireActivity();
                drawableRes = Constants.horoscope.rashiDrawables[rashiIndex];
            }
            showHoroscope(rashiName, message, ContextCompat.getDrawable(activity, drawableRes));
        }
    }

    /**
     * Choghadiya is enabled for Gujarati or Hindi app languages, or when the package matches
     * either app id. With the field values shown, the package matches hindiAppId, so the flag
     * becomes true.
     */
    private void checkChoghadiyaSupport() {
        String persistedData = LocaleHelper.getPersistedData(requireActivity());
        if (persistedData.equals("gu") || persistedData.equals("hi") || "com.bravalia.hindicalenders".equals(hindiAppId)
                || "com.bravalia.hindicalenders".equals(gujaratiAppId)) {
            choghadiyaSupported = true;
        }
    }

    /**
     * Puts today's date into the panchang title and binds the data. A null panchang leaves the
     * card untouched, including its click listeners.
     */
    private void onPanchangLoaded(PanchangBeen been) {
        String title = getString(com.bravalia.hindicalenders.R.string.panchang) + " ("
                + Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM yyyy",
                LocaleHelper.getPersistedData(requireActivity())) + ")";
        if (been != null) {
            been.setDate(title);
            binding.setPanchang(been);
            // Only extra festivals are counted: three festivals show "+2More". One or none hides
            // the row.
            if (been.getFestivals() != null && been.getFestivals().size() > 1) {
                binding.contentInclude.panchangDetails.valueSevenText
                        .setText("+" + (been.getFestivals().size() - 1) + "More");
            } else {
                binding.contentInclude.panchangDetails.rowSevenLayout.setVisibility(View.GONE);
            }
            binding.contentInclude.panchangDetails.rowSevenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) requireActivity()).replaceFragment(new HolidayFragment2(2), "REPLACE_MODE");
                    ((HomeActivity) requireActivity()).onFragmentPushed();
                }
            });
            // Holidays use the same rule, with the count written to valueFiveText and
            // rowThreeLayout hidden when there is at most one.
            if (been.getHolidays_list() != null && been.getHolidays_list().size() > 1) {
                binding.contentInclude.panchangDetails.valueFiveText
                        .setText("+" + (been.getHolidays_list().size() - 1) + "More");
            } else {
                binding.contentInclude.panchangDetails.rowThreeLayout.setVisibility(View.GONE);
            }
            binding.contentInclude.panchangDetails.rowThreeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) requireActivity()).replaceFragment(new HolidayFragment2(1), "REPLACE_MODE");
                    ((HomeActivity) requireActivity()).onFragmentPushed();
                }
            });
            binding.contentInclude.panchangDetails.rowNineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) requireActivity()).replaceFragment(new PanchangamFragment(), "REPLACE_MODE");
                    ((HomeActivity) requireActivity()).onFragmentPushed();
                }
            });
            binding.contentInclude.panchangDetails.rowFiveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.shareApp(requireActivity());
                }
            });
            binding.contentInclude.panchangDetails.titleText
                    .setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM, yyyy EEEE"));
            setPanchangIcon();
        }
    }

    /**
     * Creates every listener object that initViews and the config callbacks rely on. onViewCreated
     * calls it before initViews, so the adapters and tutorial controller receive listeners that
     * are already set.
     */
    private void initListeners() {
        binding.contentInclude.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().logClick(0, "fa_home_shop_click", "main_screen");
                requireActivity().startActivity(new Intent(requireActivity(), ShopActivity.class));
            }
        });
        // Selecting any date in the week strip leaves the home stack, switches to the calendar tab
        // and records tab 1 as selected. Range selection is ignored.
        calendarDateListener = new CalendarDateListener() {
            @Override
            public void onDateSelected(Calendar selectedDate, String dayOfWeek) {
                ((HomeActivity) requireActivity()).popBackStackFully();
                ((HomeActivity) requireActivity()).openCalendarTab();
                ((HomeActivity) requireActivity()).selectTabAndRemember(1);
            }

            @Override
            public void onRangeSelected(Calendar startDate, Calendar endDate, int rangeType) {}
        };
        // With social events turned off at build level, their section and both month-card panels
        // are hidden.
        if (!Flags.SHOW_SOCIAL_EVENTS) {
            binding.contentInclude.sectionFive.setVisibility(View.GONE);
            binding.contentInclude.monthCard.rightPanel.setVisibility(View.GONE);
            binding.contentInclude.monthCard.leftPanel.setVisibility(View.GONE);
        }
        // Routes a slider tap by its link and type. A "discount_offer" link opens the PDF screen
        // and then keeps checking the other rules. "festival" types open the festival detail and
        // stop there. WhatsApp links are shared. Contest links open participants. Named sections
        // trigger clicks on the matching home rows. "bharatshop" types open the shop. Anything
        // else goes to Utils.gotoLinks.
        bannerClickListener = new BannerSliderFragment.BannerActionListener() {
            @Override
            public void onBannerAction(String link, String type) {
                LogUtil.error(TAG, "link:" + link);
                if (link != null && !"".equals(link)) {
                    if (link.toLowerCase().contains("discount_offer")) {
                        if (Utils.isOnline(requireContext())) {
                            Analytics.getInstance().logClick(0, "fa_dorrotec_pdf_home_buy_click", "main_screen");
                            requireContext().startActivity(new Intent(requireActivity(),
                                    DorrotecPDFDownloadFragment.class));
                        } else {
                            Toast.makeText(getContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (type.toLowerCase().contains("festival")) {
                        if (Utils.isOnline(getContext())) {
                            Bundle bundle = new Bundle();
                            Fragment fragment = new FestivalDetailFragment();
                            bundle.putString("dataKey", link);
                            fragment.setArguments(bundle);
                            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                        } else {
                            Toast.makeText(getContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                                    Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    if (link.toLowerCase().contains("whatsapp")) {
                        Utils.shareViaWhatsApp(requireActivity(), Uri.parse(link));
                    } else {
                        Context context;
                        if (!link.toLowerCase().contains("contest")) {
                            // The section names are matched case-sensitively, unlike "whatsapp"
                            // and "contest", which are matched on the lower-cased link. A link
                            // containing "Calendar" does nothing here.
                            if (link.contains("Panchang")) {
                                ((HomeActivity) requireActivity()).replaceFragment(new PanchangamFragment(), "REPLACE_MODE");
                                ((HomeActivity) requireActivity()).onFragmentPushed();
                            } else {
                                LinearLayout layout;
                                if (link.contains("ShubMuhuruth")) {
                                    layout = binding.contentInclude.topBar.rowFive;
                                    layout.performClick();
                                } else if (link.contains("Holiday")) {
                                    layout = binding.contentInclude.topBar.rowThree;
                                    layout.performClick();
                                } else if (!link.contains("Calendar")) {
                                    if (link.contains("Horoscope")) {
                                        layout = binding.contentInclude.calendarView.content;
                                        layout.performClick();
                                    } else if (!link.contains("Pelrofen")) {
                                        if (type.toLowerCase().contains("bharatshop")) {
                                            if (Utils.isOnline(requireContext())) {
                                                Intent intent = new Intent(requireContext(), BharathCalendarShop.class);
                                                if (!link.equals("")) {
                                                    intent.putExtra("url", link);
                                                }
                                                requireActivity().startActivity(intent);
                                            } else {
                                                context = requireContext();
                                                Toast.makeText(context,
                                                        getString(com.bravalia.hindicalenders.R.string.no_net_des),
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Utils.gotoLinks(requireActivity(), link);
                                        }
                                    } else {
                                        layout = binding.contentInclude.panchangCard.firstLayout;
                                        layout.performClick();
                                    }
                                }
                            }
                        } else if (link.split(";").length > 2) {
                            String contestId = link.split(";")[1];
                            String contestTitle = link.split(";")[2];
                            if (Utils.isOnline(requireActivity())) {
                                Fragment fragment = new ParticipantsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("id", contestId);
                                bundle.putString("title", contestTitle);
                                fragment.setArguments(bundle);
                                ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                            } else {
                                context = FacebookSdk.getApplicationContext();
                                Toast.makeText(context, getString(com.bravalia.hindicalenders.R.string.no_net_des),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The slider stops auto-cycling after a handled tap. startCycle in onResume
                    // starts it again.
                    if (sliderIndicator != null) {
                        sliderIndicator.pauseCycle();
                    }
                }
            }
        };
        rateClickListener = () -> onRateClick();
        popularItemClickListener = (position, model) -> onPopularItemClick(position, model);
        godClickListener = (position, god) -> onGodClick(position, god);
        // Success and failure both apply the config through a main-looper post, so the view
        // updates never run on the callback's thread. On failure, applyRemoteConfig works from
        // whatever values remoteConfigUtil already holds.
        remoteConfigCallBack = new RemoteConfigUtil.IRemoteConfigCallBack() {
            @Override
            public void remote_config_failed() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        applyRemoteConfig();
                    }
                });
                Log.e("remote_config_failed", "failed");
            }

            @Override
            public void remote_config_updated() {
                Log.e("remote_config_updated", "update");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        applyRemoteConfig();
                    }
                });
            }
        };
        // The controller holds this listener only weakly, so this field is what keeps it alive.
        tutorialCloseListener = key -> onTutorialClosed(key);
        categoryClickListener = (view, data) -> onCategoryClick(view, data);
        categoryCardClickListener = (view, data, fromNotification) -> onCategoryCardClick(view, data, fromNotification);
    }

    private void onDiscountLoaded(DiscountResponse response) {
        if (response.getActive()) {
            showOfferDialog();
        }
    }

    /**
     * The promotion icon is loaded again on every open, since showMenuPromotion may have set
     * promotionIconUrl after the header was first drawn.
     */
    private void setupDrawerListener() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View view) {
                Glide.with(requireActivity()).load(promotionIconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(promotionIcon);
            }

            @Override
            public void onDrawerClosed(View view) {}

            @Override
            public void onDrawerStateChanged(int newState) {}

            @Override
            public void onDrawerSlide(View view, float slideOffset) {}
        });
    }

    /**
     * A null or empty list hides the whole god list layout.
     */
    private void onGodListLoaded(List list) {
        Log.e("getGodList", "observe");
        if (list != null && list.size() > 0) {
            Log.e("getGodList", "if");
            godListBinding.godListLayout.setVisibility(View.VISIBLE);
            godListAdapter.setGods(list);
        } else {
            Log.e("getGodList", "else");
            godListBinding.godListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Observed with the fragment as owner. The data is fetched by loadMenuPromotion.
     */
    private void observeMenuPromotion() {
        homeViewModel.getPromotion().observe(this, data -> onMenuPromotionLoaded(data));
    }

    /**
     * Keeps the latest articles and redraws the adapter. A null result hides the article header
     * section.
     */
    private void onArticlesLoaded(Articles loaded) {
        if (loaded != null) {
            binding.contentInclude.headerView.rootLayout.setVisibility(View.VISIBLE);
            articles = loaded;
            articleAdapter.setArticles(loaded.data);
            articleAdapter.notifyDataSetChanged();
        } else {
            binding.contentInclude.headerView.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter starts with the empty data of a fresh Articles object; onArticlesLoaded replaces
     * it once the view model delivers. "View all" needs a connection.
     */
    private void setupArticles() {
        articles = new Articles();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.contentInclude.headerView.rvContent.setLayoutManager(layoutManager);
        ArticleAdapter adapter = articleAdapter = new ArticleAdapter(articles.data, this);
        binding.contentInclude.headerView.rvContent.setAdapter(adapter);
        binding.contentInclude.headerView.tvViewAllArticles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isOnline(getContext())) {
                    ((HomeActivity) requireActivity()).replaceFragment(new ArticleFragment(), "REPLACE_MODE");
                    ((HomeActivity) requireActivity()).onFragmentPushed();
                } else {
                    Toast.makeText(requireContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static void onReviewFlowComplete(Task task) {}

    private void measureScreen() {
        getContext().getResources();
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        Utils.dpToPx(16);
    }

    /**
     * The flow launches only when the info request succeeded. The outcome of the flow is not acted
     * on.
     */
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener(result -> onReviewFlowComplete(result));
        }
    }

    /**
     * Same UI-thread hop as addCategoriesView, for the god list section.
     */
    private void addMusicView(View view) {
        requireActivity().runOnUiThread(() -> showMusicView(view));
    }

    /**
     * Clears the section first, so a second call does not add the list view twice. A null or empty
     * list hides the section.
     */
    public void showSocialEvents(List<SocialEventResponeBeen> events) {
        binding.contentInclude.sectionFive.removeAllViews();
        if (events != null && events.size() > 0) {
            binding.contentInclude.sectionFive.setVisibility(View.VISIBLE);
            binding.contentInclude.sectionFive.addView(socialEventBinding.getRoot());
            eventAdapter.setEvents(events);
        } else {
            binding.contentInclude.sectionFive.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress dialog only when it is not already showing and the activity is attached
     * and not finishing, so no dialog window is opened for an activity that is going away.
     */
    public void showProgress() {
        FragmentActivity activity = getActivity();
        ProgressDialog dialog = progressDialog;
        if (dialog != null && !dialog.isShowing() && activity != null && isAdded() && !requireActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Registers the choghadiya observer, then runs the updater at once. The updater reposts itself
     * every second through handler until stopChoghadiyaUpdates removes it.
     */
    void startChoghadiyaUpdates() {
        observeChoghadiya();
        choghadiyaUpdater.run();
    }

    void stopChoghadiyaUpdates() {
        handler.removeCallbacks(choghadiyaUpdater);
    }

    /**
     * Only supported languages or packages observe choghadiya data. Otherwise refreshChoghadiya
     * keeps the card hidden.
     */
    void observeChoghadiya() {
        if (choghadiyaSupported) {
            homeViewModel.getPelrofen().observe(this, list -> onChoghadiyaLoaded(list));
        }
    }

    /**
     * Horoscope results from loadHoroscope arrive here.
     */
    public void observeHoroscope() {
        homeViewModel.horoscope.observe(this, data -> onHoroscopeLoaded(data));
    }

    /**
     * Panchang results from loadPanchang arrive here.
     */
    public void observePanchang() {
        homeViewModel.getPanchang().observe(this, been -> onPanchangLoaded(been));
    }

    /**
     * Before Android 13 the promotion dialog is shown directly. From 13 on, the notification
     * permission is asked for first (see showPromotionOrRequestNotification). While the shown
     * index is below the promotion count, the dialog is shown. When the index equals the count,
     * the date is saved and the index reset to 0.
     */
    public void showBakthiPromotion() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (getActivity() != null && isAdded() && Utils.isOnline(requireContext())
                    && !PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                bakthiPromotionViewModel.loadPromotion(new PromotionCallback() {
                    @Override
                    public void onError(String message) {}

                    @Override
                    public void onSuccess(Root root) {
                        FragmentActivity activity = getActivity();
                        if (root != null && root.getData().size() > 0 && isAdded() && activity != null) {
                            if (root.getData().size() > PreferenceUtills.getInstance(requireContext())
                                    .getBakthiPromotionSize()) {
                                PreferenceUtills.getInstance(requireContext())
                                        .setSizeBakthiPromotion(root.getData().size());
                            }
                            if (!PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                                if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex()
                                        < root.getData().size()) {
                                    Analytics instance;
                                    String event;
                                    // The launch event depends on the stored affiliate preference,
                                    // not on the promotion data.
                                    if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate()) {
                                        instance = Analytics.getInstance();
                                        event = "fa_amz_popup_launch";
                                    } else {
                                        instance = Analytics.getInstance();
                                        event = "fa_bhakti_popup_launch";
                                    }
                                    instance.logClick(2, event, "main_screen");
                                    new BakthiPromotionDialog(requireActivity());
                                }
                                if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex()
                                        == root.getData().size()) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    PreferenceUtills.getInstance(requireActivity())
                                            .setValidPromotionDateForBakthiStore(format.format(new Date()));
                                    PreferenceUtills.getInstance(requireActivity()).shownBakthiPromotionIndex(0);
                                }
                            }
                        }
                    }
                });
            }
        } else {
            showPromotionOrRequestNotification();
        }
    }

    /**
     * Listens for connectivity broadcasts on the host activity, so popular items reload when the
     * network comes back. onDestroy unregisters it.
     */
    public void registerNetworkReceiver() {
        networkStateReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        if (getActivity() != null && isAdded()) {
            requireActivity().registerReceiver(networkStateReceiver, filter);
        }
        networkStateReceiver.setListener(new NetworkStateReceiver.NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                loadPopularItems();
            }

            @Override
            public void onNetworkUnavailable() {}
        });
    }

    /**
     * Opens the article detail with the article key as dataKey. Offline, only a toast is shown.
     */
    @Override
    public void onArticleClicked(String dataKey) {
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", dataKey);
            Fragment fragment = new ArticleDetailFragment();
            bundle.putString("dataKey", dataKey);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Called from onDestroy before releaseCallbacks. It drops view, view model and dialog
     * references and clears Glide's memory cache, and lets ExitPramotionDialog clean up before
     * dropping it.
     */
    public void clearReferences() {
        weekViewFragment = null;
        Glide.get(requireActivity()).clearMemory();
        promotionIcon = null;
        installButton = null;
        promotionTitle = null;
        promotionDescription = null;
        homeViewModel = null;
        today = null;
        promotionDialog = null;
        rashiNames = null;
        promotionIconUrl = null;
        ExitPramotionDialog exitDialog = this.exitPromotionDialog;
        if (exitDialog != null) {
            exitDialog.clean();
        }
        tutorialCloseListener = null;
        remoteConfigCallBack = null;
        this.exitPromotionDialog = null;
        choghadiyaUpdater = null;
    }

    /**
     * Handles drawer menu items, closes the drawer for every item, and returns true to mark the
     * item as handled. Contest, settings, translation help and weather open screens. The festive
     * sale item observes the discount with the activity as owner, so the dialog opens once a
     * discount response is available.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        isMenuOpened = false;
        int itemId = item.getItemId();
        if (itemId == com.bravalia.hindicalenders.R.id.nav_share) {
            Analytics.getInstance().logClick(itemId, "fa_share_menu", "main_screen");
            Utils.shareApp(requireContext());
        } else if (itemId == com.bravalia.hindicalenders.R.id.nav_contest) {
            Analytics instance;
            String event;
            if (Utils.isOnline(requireActivity())) {
                instance = Analytics.getInstance();
                event = "fa_home_contest_click";
            } else {
                instance = Analytics.getInstance();
                event = "fa_contest_offline_click";
            }
            instance.logClick(com.bravalia.hindicalenders.R.id.nav_contest, event, "main_screen");
            ((HomeActivity) requireActivity()).replaceFragment(new ContestFragment(), "REPLACE_MODE");
            ((HomeActivity) requireActivity()).onFragmentPushed();
        } else {
            Intent intent;
            if (itemId == com.bravalia.hindicalenders.R.id.nav_setting) {
                Analytics.getInstance().logClick(itemId, "fa_menu_settings_click", "main_screen");
                intent = new Intent(requireActivity(), SettingsActivity.class);
                startActivity(intent);
            } else if (itemId != com.bravalia.hindicalenders.R.id.helpTranslate) {
                Context context;
                String message;
                if (itemId == com.bravalia.hindicalenders.R.id.festive_sale) {
                    if (Utils.isOnline(requireContext())) {
                        homeViewModel.discount.observe(requireActivity(), response -> onFestiveSaleDiscount(response));
                    } else {
                        context = getContext();
                        message = getResources().getString(com.bravalia.hindicalenders.R.string.no_net_des);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId != com.bravalia.hindicalenders.R.id.weather) {
                    if (itemId == com.bravalia.hindicalenders.R.id.instagram) {
                        // Each branch compares the fixed package string with one app id, so at
                        // most one Instagram link is opened.
                        if ("com.bravalia.hindicalenders".equals("com.karnataka.kannadacalender")) {
                            Utils.redirectToInstagram(requireActivity(),
                                    getString(com.bravalia.hindicalenders.R.string.insta_link_kannada));
                        }
                        if ("com.bravalia.hindicalenders".equals("com.bravalia.qualetec")) {
                            Utils.redirectToInstagram(requireActivity(),
                                    getString(com.bravalia.hindicalenders.R.string.insta_link_english));
                        }
                        if ("com.bravalia.hindicalenders".equals("com.bravalia.master2019")) {
                            Utils.redirectToInstagram(requireActivity(),
                                    getString(com.bravalia.hindicalenders.R.string.insta_link_english));
                        }
                    }
                } else {
                    // Weather needs a connection. Pro accounts open WeatherActivity; other users
                    // are sent to the subscription screen, with an extra event logged.
                    Analytics.getInstance().logClick(0, "fa_menu_weather_click", "main_screen");
                    if (Utils.isOnline(requireActivity())) {
                        if (PreferenceUtills.getInstance(requireActivity()).IsProAccount()) {
                            intent = new Intent(requireActivity(), WeatherActivity.class);
                        } else {
                            Analytics.getInstance().logClick(0, "fa_weather_pro_popup_open", "main_screen");
                            intent = new Intent(requireActivity(), SubsriptionActivity.class);
                        }
                        startActivity(intent);
                    } else {
                        context = FacebookSdk.getApplicationContext();
                        message = getString(com.bravalia.hindicalenders.R.string.no_net_des);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Analytics.getInstance().logClick(itemId, "translation_help", "main_screen");
                intent = new Intent(requireContext(), TranslationHelpActivity.class);
                startActivity(intent);
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void dismiss() {}

    /**
     * Runs every second through choghadiyaUpdater. Supported setups refresh the data through the
     * view model, while unsupported ones hide the card and the drawer entry each time.
     */
    public void refreshChoghadiya() {
        if (choghadiyaSupported) {
            homeViewModel.fetchPelrofen();
        } else {
            binding.contentInclude.panchangCard.firstLayout.setVisibility(View.GONE);
            navHeader.findViewById(com.bravalia.hindicalenders.R.id.ly_chogadia).setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in users go straight to `target`, marked as coming from home; a null target does
     * nothing. Others are sent to LoginActivity with the same marker plus `classCode`. The create
     * or login event is logged after the activity starts.
     */
    public void openWithLogin(Class<?> target, String feature, int classCode) {
        Analytics instance;
        String event;
        if (PreferenceUtills.getInstance(requireActivity()).isLogin()) {
            if (target == null) {
                return;
            }
            Intent intent = new Intent(requireActivity(), target);
            intent.putExtra("home", true);
            requireActivity().startActivity(intent);
            instance = Analytics.getInstance();
            event = "fa_se_home_create_click_re";
        } else {
            Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.putExtra("home", true);
            intent.putExtra("class", classCode);
            requireActivity().startActivity(intent);
            instance = Analytics.getInstance();
            event = "fa_so_event_home_login";
        }
        instance.logClick(1, event, "main_screen");
    }

    /**
     * "attending" and "may be attending" post the new status when a user id exists; results are
     * only logged. Any other status opens the event detail, which gets the event through
     * EmojiRepository rather than through the intent.
     */
    @Override
    public void onEventClick(SocialEventResponeBeen been, String status) {
        if (!status.equals("may be attending") && !status.equals("attending")) {
            EmojiRepository.getInstance().setSocialEventResponse(been);
            startActivity(new Intent(requireContext(), EventDetailActivity.class));
        } else if (Utils.getUserBeen().getUserId() != null) {
            RequstBodyAttendingStatus attendingStatus = new RequstBodyAttendingStatus();
            attendingStatus.setStatus(status);
            attendingStatus.setUsersId(Utils.getUserBeen().getUserId());
            attendingStatus.setEventId(been._id);
            homeViewModel.updateAttendingStatus(attendingStatus, new SocialEventRepository.AttendingStatusCallback() {
                @Override
                public void onFailure() {
                    Log.d("Attending_status", "failure");
                }

                @Override
                public void onSuccess(ResponseEventAttendingStatus response) {
                    Log.d("Attending_status", "sucess");
                }
            });
        }
    }

    /**
     * Only pro accounts get a change here: the pro entry in the drawer is hidden.
     */
    public void updateProMenu() {
        if (PreferenceUtills.getInstance(requireActivity()).IsProAccount()) {
            proLayout.setVisibility(View.GONE);
        } else if (!PremiumManager.getInstance(requireActivity()).isPro()
                && !PremiumManager.getInstance(requireActivity()).isProPurchased()) {
            PremiumManager.getInstance(requireActivity()).hasProAccess();
        }
    }

    /**
     * Keeps the context given at attach time for later toasts from billing callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Handles clicks for home rows, drawer header items and layout-bound views by id. Most
     * branches start a screen and return. Holiday, festival, muhurth, panchang and ly_pelrofen
     * fall through to the shared replaceFragment call at the end, followed by onFragmentPushed.
     * Holidays open HolidayFragment2(1) and festivals HolidayFragment2(2).
     */
    @Override
    public void onClick(View view) {
        isMenuOpened = false;
        if (view.getId() == com.bravalia.hindicalenders.R.id.calendar_layout) {
            ((HomeActivity) requireActivity()).popBackStackFully();
            ((HomeActivity) requireActivity()).openCalendarTab();
            ((HomeActivity) requireActivity()).selectTabAndRemember(1);
        } else {
            HomeActivity activity;
            Fragment fragment;
            if (view.getId() == com.bravalia.hindicalenders.R.id.holiday_layout) {
                featureType = FeatureType.HOLIDAY;
                Analytics.getInstance()
                        .logClick(com.bravalia.hindicalenders.R.id.holidays, "fa_festival_home_click", "main_screen");
                activity = (HomeActivity) requireActivity();
                fragment = new HolidayFragment2(1);
            } else if (view.getId() == com.bravalia.hindicalenders.R.id.festival_layout) {
                featureType = FeatureType.FESTIVAL;
                activity = (HomeActivity) requireActivity();
                fragment = new HolidayFragment2(2);
            } else if (view.getId() != com.bravalia.hindicalenders.R.id.shubhmuhurth_layout) {
                Context context;
                // Today's horoscope needs a connection: offline taps only show a toast, even for
                // pro users.
                if (view.getId() == com.bravalia.hindicalenders.R.id.ly_rashi_content) {
                    Analytics.getInstance().logClick(0, "fa_today_horoscope_click", "main_screen");
                    if (Utils.isOnline(requireActivity())) {
                        openTodayHoroscope();
                        return;
                    }
                    context = getContext();
                    Toast.makeText(context, getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (view.getId() == com.bravalia.hindicalenders.R.id.ly_panchang) {
                    featureType = FeatureType.PANCHANG;
                    Analytics.getInstance().logClick(0, "fa_today_panchang_click", "main_screen");
                    activity = (HomeActivity) requireActivity();
                    fragment = new PanchangamFragment();
                } else {
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_pro) {
                        Analytics.getInstance()
                                .logClick(com.bravalia.hindicalenders.R.id.ly_pro, "fa_menu_get_pro_click", "main_screen");
                        startActivity(new Intent(requireActivity(), SubsriptionActivity.class));
                        binding.drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_bakthi_shop) {
                        if (Utils.isOnline(requireContext())) {
                            Analytics.getInstance()
                                    .logClick(com.bravalia.hindicalenders.R.id.ly_pro, "fa_bhakti_menu_click", "main_screen");
                            Intent intent = new Intent(requireActivity(), BharathCalendarShop.class);
                            String languageForServer = Utils.getLanguageForServer(1);
                            // The shop URL gets the server language in lower case as a lang query
                            // parameter.
                            intent.putExtra("url",
                                    PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "?lang="
                                    + languageForServer.toLowerCase());
                            requireActivity().startActivity(intent);
                            return;
                        }
                        context = requireContext();
                        Toast.makeText(context, getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_share_top) {
                        Analytics.getInstance()
                                .logClick(com.bravalia.hindicalenders.R.id.share, "fa_share_menu", "main_screen");
                        Utils.shareApp(requireActivity());
                        return;
                    }
                    Intent intent;
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_lang) {
                        Analytics.getInstance()
                                .logClick(com.bravalia.hindicalenders.R.id.tv_lang, "fa_home_language_select_click",
                                "main_screen");
                        intent = new Intent(requireActivity(), LanguageSelectionActivity.class)
                                .putExtra("status", false);
                        startActivity(intent);
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_search) {
                        Analytics instance;
                        String event;
                        if (Utils.isOnline(requireActivity())) {
                            instance = Analytics.getInstance();
                            event = "fa_home_search_click";
                        } else {
                            instance = Analytics.getInstance();
                            event = "fa_search_offline_click";
                        }
                        instance.logClick(com.bravalia.hindicalenders.R.id.search, event, "main_screen");
                        intent = new Intent(requireActivity(), SearchActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_rate) {
                        Analytics.getInstance()
                                .logClick(com.bravalia.hindicalenders.R.id.rate, "fa_rate_toolbar_click", "main_screen");
                        Analytics.getInstance()
                                .logClick(com.bravalia.hindicalenders.R.id.rate, "fa_total_rate_click", "main_screen");
                        Utils.rateLauncher(requireActivity(), requireActivity().getSupportFragmentManager(),
                                rateClickListener);
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.iv_menu) {
                        binding.drawerLayout.openDrawer(GravityCompat.START);
                        Analytics.getInstance().logClick(0, "fa_menu_launch", "main_screen");
                        Analytics.getInstance().logClick(0, "fa_bhakti_menu_launch", "main_screen");
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.tv_changeRashi) {
                        Analytics.getInstance().logClick(0, "fa_rashi_selected_home", "main_screen");
                        // Started for a result with request code 1233.
                        startActivityForResult(new Intent(requireActivity(), RashiListActivity.class), 1233);
                        return;
                    }
                    if (view.getId() == com.bravalia.hindicalenders.R.id.ly_chogadia) {
                        Analytics.getInstance().logClick(0, "fa_menu_pelrofen_click", "main_screen");
                        ((HomeActivity) requireActivity()).replaceFragment(new PelrofenFragment(), "REPLACE_MODE");
                        ((HomeActivity) requireActivity()).onFragmentPushed();
                        binding.drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    if (view.getId() != com.bravalia.hindicalenders.R.id.ly_pelrofen) {
                        if (view.getId() == com.bravalia.hindicalenders.R.id.iv_back) {
                            offerDialog.dismiss();
                            return;
                        }
                        if (view.getId() == com.bravalia.hindicalenders.R.id.dorrotec_layout) {
                            Analytics.getInstance().logClick(0, "fa_home_dorrotec_pro_button_click", "main_screen");
                            ((HomeActivity) requireActivity()).openDorrotec();
                            return;
                        }
                        if (view.getId() != com.bravalia.hindicalenders.R.id.dorrotec_layout_pdf) {
                            HomeActivity homeActivity;
                            Fragment target;
                            if (view.getId() == com.bravalia.hindicalenders.R.id.ly_events) {
                                homeActivity = (HomeActivity) requireActivity();
                                target = new EventsFragment();
                                homeActivity.replaceFragment(target, "REPLACE_MODE");
                                return;
                            }
                            if (view.getId() == com.bravalia.hindicalenders.R.id.ly_notes) {
                                homeActivity = (HomeActivity) requireActivity();
                                target = new NotesFragment();
                                homeActivity.replaceFragment(target, "REPLACE_MODE");
                                return;
                            }
                            if (view.getId() == com.bravalia.hindicalenders.R.id.ly_checklist) {
                                homeActivity = (HomeActivity) requireActivity();
                                target = new CheckListFragment();
                                homeActivity.replaceFragment(target, "REPLACE_MODE");
                                return;
                            }
                            if (view.getId() == com.bravalia.hindicalenders.R.id.ly_holidays) {
                                homeActivity = (HomeActivity) requireActivity();
                                target = new HolidayFragment();
                                homeActivity.replaceFragment(target, "REPLACE_MODE");
                                return;
                            }
                            // Ids not matched above, except ly_help, end here with no action.
                            if (view.getId() != com.bravalia.hindicalenders.R.id.ly_navprofile) {
                                if (view.getId() == com.bravalia.hindicalenders.R.id.ly_help) {
                                    ((HomeActivity) requireActivity()).showHelpDialog();
                                }
                                return;
                            }
                            // The profile needs a logged-in user with an id; anyone else is sent
                            // to login. With social events switched off, a logged-in user's tap
                            // just closes the drawer.
                            if (!PreferenceUtills.getInstance(requireContext()).isLogin()
                                    || Utils.getUserBeen().getUserId() == null) {
                                intent = new Intent(requireActivity(), LoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                            if (Flags.SHOW_SOCIAL_EVENTS) {
                                homeActivity = (HomeActivity) requireActivity();
                                target = new ProfileFragment();
                                homeActivity.replaceFragment(target, "REPLACE_MODE");
                                return;
                            }
                            binding.drawerLayout.closeDrawer(GravityCompat.START);
                            return;
                        }
                        if (Utils.isOnline(requireContext())) {
                            Analytics.getInstance().logClick(0, "fa_dorrotec_pdf_home_buy_click", "main_screen");
                            requireContext().startActivity(new Intent(requireActivity(), DorrotecPDFPreBuy.class));
                            return;
                        }
                        context = getContext();
                        Toast.makeText(context, getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    Analytics.getInstance().logClick(0, "fa_pelrofen_home_click", "main_screen");
                    activity = (HomeActivity) requireActivity();
                    fragment = new PelrofenFragment();
                }
            } else {
                Analytics.getInstance()
                        .logClick(com.bravalia.hindicalenders.R.id.shubhmuhurth, "fa_brirolix_home_click", "main_screen");
                featureType = FeatureType.MUHURTH;
                activity = (HomeActivity) requireActivity();
                fragment = new ShubMuhuruthFragment();
            }
            activity.replaceFragment(fragment, "REPLACE_MODE");
            ((HomeActivity) requireActivity()).onFragmentPushed();
        }
    }

    /**
     * Inflates the data-bound layout and passes the fragment to it as its item variable, which
     * lets layout click bindings reach this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, com.bravalia.hindicalenders.R.layout.fragment_main, group, false);
        dialogHelper = new CustomDialog(requireContext());
        binding.setItem(this);
        return binding.getRoot();
    }

    /**
     * Clears references, then callbacks and handler posts, and finally unregisters the network
     * receiver from the activity it was registered on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearReferences();
        releaseCallbacks();
        if (networkStateReceiver != null && getActivity() != null) {
            requireActivity().unregisterReceiver(networkStateReceiver);
        }
    }

    /**
     * Stops the one-second choghadiya refresh and hides any progress dialog while the screen is
     * not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopChoghadiyaUpdates();
        dismissProgress();
    }

    /**
     * Refreshes everything date-dependent on each return: the week strip, panchang, fasting days,
     * holidays, choghadiya polling and horoscope. It also updates pro and profile state in the
     * drawer, restarts slider cycling, reloads upcoming social events for users with an id, and
     * rebuilds the slider when banners are enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupWeekView();
        loadHomeData();
        startChoghadiyaUpdates();
        loadHoroscope();
        updateProMenu();
        onRateStateChanged();
        SliderIndicator indicator = this.sliderIndicator;
        if (indicator != null) {
            indicator.startCycle();
        }
        updateNavProfile();
        if (Flags.SHOW_SOCIAL_EVENTS && Utils.getUserBeen().getUserId() != null) {
            loadSocialEvents("upcoming");
        }
        RemoteConfigUtil config = this.remoteConfigUtil;
        if (config != null) {
            if (config.getBannerStatus()) {
                setupBannerSlider();
            }
        } else {
            bannerSliderBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same cleanup as onPause, so polling also stops if onStop is reached without a matching
     * resume.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopChoghadiyaUpdates();
        dismissProgress();
    }

    /**
     * Order matters: listeners first, then views, then the config fetch whose result calls
     * applyRemoteConfig. Subscription-based pro users (pro account but not in-app pro) get their
     * subscription rechecked. The progress dialog is shown until the horoscope guide has been
     * seen, unless the calendar grid is the landing page.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initListeners();
        if (!PreferenceUtills.getInstance(requireContext()).isInAppPro()
                && PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            checkSubscriptionStatus();
        }
        initViews();
        if (!remoteConfigUtil.getLandingCalendarGrid() && !tutorialHelper.isTutorialShown("horoscope")) {
            showProgress();
        }
        fetchRemoteConfig();
        if (remoteConfigUtil.getLandingCalendarGrid()) {
            setupCalendarTabClick();
        }
        // The promotion is shown at any step other than 1, 2, 5 and 6, and at steps 2, 5 and 6
        // once the tutorial date is valid. Step 3, for example, shows it right away, while step 1
        // never shows it from here.
        if (tutorialHelper.getTutorialStep() != 1 && tutorialHelper.getTutorialStep() != 2 && tutorialHelper.getTutorialStep() != 5
                && tutorialHelper.getTutorialStep() != 6
                || PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialHelper.getTutorialStep() == 2
                || PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialHelper.getTutorialStep() == 5
                || PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialHelper.getTutorialStep() == 6) {
            showBakthiPromotion();
        }
    }

    /**
     * Home sections a tap can open; the click handlers store the latest one in featureType.
     */
    private enum FeatureType {
        CALENDAR,
        HOLIDAY,
        FESTIVAL,
        MUHURTH,
        HOROSCOPE,
        PANCHANG,
        ARTICLE,
        GODLIST,
        DAILYSTATUS,
        GODCLICK
    }
}
