/*
 * Lists one group's holidays. On each bind it rewrites a bean's date into localized text and keeps
 * the original in a static weak map, so a rebind parses the original again instead of its own
 * output. Rows are created through onCreateViewHolder, which picks a holiday row for view type 0
 * and an ad row for any other type, chosen by stored ad priority. getItemViewType returns 0 for
 * every position. Each ad holder starts loading its ad in its constructor, and hides itself when
 * the device is offline or ad-free. Taps on a holiday go to the OnHolidayClickListener given at
 * construction.
 */
package holidays;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import app.ads.AdPreferences;
import app.databinding.HolidayItemBaseBinding;

public class HolidayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HolidaysDaysBean> holidays;
    private boolean compact;

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the persisted locale.
     * RecyclerView creates a holder before binding it, so the value is present by the time it is
     * read.
     */
    private Context context;

    /**
     * Gets the bean of the tapped row; in a group card this is the HolidayGroupAdapter.
     */
    OnHolidayClickListener listener;

    // Raw and formatted date of each bean as last bound. Shared by all instances, since
    // HolidayGroupAdapter builds a new one on each group bind; the bean keeps identity equality.
    private static final Map<HolidaysDaysBean, String[]> boundDates = new WeakHashMap<>();


    /**
     * The list is held by reference and must not be null, because getItemCount calls size on it.
     */
    public HolidayListAdapter(List<HolidaysDaysBean> holidays, boolean compact, OnHolidayClickListener listener) {
        this.listener = listener;
        this.holidays = holidays;
        this.compact = compact;
    }

    /**
     * Wraps the data binding whose holiday variable is set on each bind.
     */
    static class HolidayViewHolder extends RecyclerView.ViewHolder {
        HolidayItemBaseBinding binding;

        HolidayViewHolder(HolidayItemBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        // Kept so that binds can read the locale from the same context the rows were inflated in.
        context = parent.getContext();
        // Ad rows depend on stored priority: 1 or 3 give small_native_ad with AdViewHolder, 2 or 4
        // give fbk_native_ad with BannerAdViewHolder, and any other value falls back to
        // small_native_ad.
        if (viewType == 0) {
            HolidayItemBaseBinding holidayItemBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_tab_holidays_layout, parent, false);
            return new HolidayViewHolder(holidayItemBaseBinding);
        } else {
            if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 1 || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 3) {
                View nativeAdlayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new AdViewHolder(nativeAdlayout, context);
            } else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 2 || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 4) {
                View nativeAdlayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fbk_native_ad, parent, false);
                return new BannerAdViewHolder(nativeAdlayout, context);
            } else {
                View nativeAdlayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new AdViewHolder(nativeAdlayout, context);
            }


        }

    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so each row is a holiday row.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolidayViewHolder) {
            final HolidaysDaysBean holiday = holidays.get(position);

            // Shift the parsed holiday date by the local time zone offset before formatting
            TimeZone defaultTimeZone = TimeZone.getDefault();
            // The date is parsed from holiday.getDate(), which this method replaces with
            // formatted text a few lines down. When the same bean is bound again, the original
            // value kept from the earlier bind is parsed instead.
            String rawDate = holiday.getDate();
            String[] bound = boundDates.get(holiday);
            // The saved original is used only while the bean still holds the formatted text saved
            // at the last bind. Example: the first bind parses original O, formats F and stores
            // {O, F}. A rebind reads F, finds it equals bound[1], and parses O again. If other
            // code has since set a new date, that new value is parsed instead.
            if (bound != null && rawDate != null && rawDate.equals(bound[1])) {
                rawDate = bound[0];
            }
            Date dateByCalendarForHOlidays = Utils.getDateByCalendarForHOlidays(rawDate);
            // getOffset includes daylight time at that instant, so a zone at UTC+5:30 adds
            // 19,800,000 ms and turns a 00:00 UTC timestamp into 05:30 on the same day.
            int offset =  defaultTimeZone.getOffset(dateByCalendarForHOlidays.getTime());
            dateByCalendarForHOlidays.setTime(dateByCalendarForHOlidays.getTime()+offset);
            Calendar calHead = Calendar.getInstance();
            calHead.setTime(dateByCalendarForHOlidays);
            // Full form: two-digit day, month name, year and weekday, in the locale persisted by
            // LocaleHelper.
            String formattedDate = Utils.getStringByCalendar(calHead, "dd MMMM yyyy EEEE", LocaleHelper.getPersistedData(context));
            // Stores the value actually parsed, which on a rebind is the recovered original, so
            // the raw slot never holds formatted text.
            boundDates.put(holiday, new String[]{rawDate, formattedDate});
            // Changes the shared bean itself, so every later reader of getDate sees the formatted
            // text; the map above is what keeps the original reachable.
            holiday.setDate(formattedDate);
            // Shorter form with only the day number and weekday, for layouts that show less.
            holiday.setDisplayDate(Utils.getStringByCalendar(calHead, "dd EEEE", LocaleHelper.getPersistedData(context)));

            ((HolidayViewHolder) holder).binding.setHoliday(holiday);
            // Replaced on every bind so that a recycled row reports the bean bound now, not an
            // earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHolidayClick(holiday);
                }
            });
        }
    }

    /**
     * Shows loading text until a Google Mobile Ads native ad arrives or fails. Offline or ad-free
     * users get neither view and no request is sent.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;
        TextView loadingText;
        TextView advertiserText;
        TextView bodyText;
        Button ctaButton;
        ImageView iconView;
        RatingBar ratingBar;

        public AdViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            adView = itemView.findViewById(R.id.view_add);
            loadingText = itemView.findViewById(R.id.tv_add_loading);
            advertiserText = itemView.findViewById(R.id.ad_advertiser);
            bodyText = itemView.findViewById(R.id.ad_body);
            ctaButton = itemView.findViewById(R.id.ad_call_to_action);
            iconView = itemView.findViewById(R.id.ad_app_icon);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            loadingText.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);
            if (!Utils.isOnline(context) || AdPreferences.getInstance(context).isAdFree()) {
                loadingText.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
                return;
            }
            // The ad unit id comes from remote config and the loader uses the application context.
            // On success the ad is bound into this holder; on failure the error is logged and both
            // views are hidden.
            AdLoader adLoader = new AdLoader.Builder(
                    CalendarApplication.getAppContext(),
                    RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID())
                    .forNativeAd(nativeAd -> bindAd(nativeAd))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e("nativeAdError", loadAdError.toString());
                            AdViewHolder.this.adView.setVisibility(View.GONE);
                            AdViewHolder.this.loadingText.setVisibility(View.GONE);
                            super.onAdFailedToLoad(loadAdError);
                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());

        }

        /**
         * Hides the loading text and fills the ad views. Advertiser and rating are hidden when
         * missing. Body and icon are left unchanged when missing. A missing call to action becomes
         * INVISIBLE, which keeps its space in the layout.
         */
        private void bindAd(NativeAd nativeAd) {
            loadingText.setVisibility(View.GONE);
            adView.setVisibility(View.VISIBLE);
            // Makes the whole ad view the call-to-action target, so a tap anywhere on it counts as
            // an ad click.
            adView.setCallToActionView(adView);
            Button adCallToAction = adView.findViewById(R.id.ad_call_to_action);
            if (nativeAd.getAdvertiser() != null) {
                advertiserText.setVisibility(View.VISIBLE);
                advertiserText.setText(nativeAd.getAdvertiser());
            } else {
                advertiserText.setVisibility(View.GONE);
            }
            if (nativeAd.getStarRating() != null) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(nativeAd.getStarRating().floatValue());
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            if (nativeAd.getBody() != null) {
                bodyText.setText(nativeAd.getBody());
            }

            if (nativeAd.getIcon() != null) {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            if (nativeAd.getCallToAction() == null) {
                adCallToAction.setVisibility(View.INVISIBLE);
            } else {
                adCallToAction.setVisibility(View.VISIBLE);
                adCallToAction.setText(nativeAd.getCallToAction());
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Loads a Facebook native banner ad into fbk_native_ad. It follows the same offline and
     * ad-free rule as AdViewHolder and hides the container and loading text on error.
     */
    public static class BannerAdViewHolder extends RecyclerView.ViewHolder {

        public BannerAdViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            if (!Utils.isOnline(context) || AdPreferences.getInstance(context).isAdFree()) {
                itemView.findViewById(R.id.native_banner_ad_container).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_add_loading).setVisibility(View.GONE);
                return;
            }
            // The placement id comes from remote config; the ad object is final so the load
            // callback can compare against it.
            final NativeBannerAd bannerAd = new NativeBannerAd(context, RemoteConfigUtil.getInstance().getFACEBOOK_NATIVE_AD_ID());
            // Create a listener for the native banner ad
            NativeAdListener listener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    itemView.findViewById(R.id.native_banner_ad_container).setVisibility(View.GONE);
                    itemView.findViewById(R.id.tv_add_loading).setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    if (bannerAd == null || bannerAd != ad) {
                        // Ignores a callback that is not for this holder's own ad object.
                        return;
                    }
                    itemView.findViewById(R.id.native_banner_ad_container).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.tv_add_loading).setVisibility(View.GONE);
                    // The NativeAdLayout is passed to AdOptionsView as its container, while the
                    // options view itself is placed in ad_choices_container.
                    NativeAdLayout adChoicesContainer = itemView.findViewById(R.id.native_banner_ad_container);
                    RelativeLayout relAdContainer = itemView.findViewById(R.id.ad_choices_container);
                    // Add the AdOptionsView
                    AdOptionsView adOptionsView = new AdOptionsView(context, bannerAd, adChoicesContainer);
                    // Clearing first keeps at most one options view if the load callback runs more
                    // than once.
                    relAdContainer.removeAllViews();
                    relAdContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = itemView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = itemView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
                    MediaView nativeAdIconView = itemView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space so the layout does not
                    // shift.
                    nativeAdCallToAction.setVisibility(
                            bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(bannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
                    sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

                    // Views that respond to clicks on the ad
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // The whole row is registered with the icon media view, but only the title and
                    // button respond to clicks.
                    bannerAd.registerViewForInteraction(itemView, nativeAdIconView, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // load the native banner ad
            bannerAd.loadAd(
                    bannerAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());


        }
    }

    /**
     * Implemented by HolidayGroupAdapter, which passes the tapped bean up to its own listener.
     */
    public interface OnHolidayClickListener {
        void onHolidayClick(HolidaysDaysBean holiday);
    }
}
