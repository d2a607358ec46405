/*
 * Renders an article body as a mixed list of blocks: HTML text paragraphs, tappable image ads,
 * shop cards and native ads. getItemViewType maps each block's adType to a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills each
 * holder according to its class. The text size is adapter-wide state: the increase and decrease
 * methods change it and rebind every row, and each text bind reapplies it. Taps on image ads or
 * shop buttons open a URL, the shop activity or a store app, and show a toast when the device is
 * offline.
 */
package app.article.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.dataclass.DescriptionBlock;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

import app.databinding.HeaderActionsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ThumbnailCardsBinding;

import app.network2.CustomImageGetter;
import holidays.HolidayListAdapter;

import androidx.databinding.DataBindingUtil;

public class DescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DescriptionBlock> blocks;
    /**
     * Text size in sp, TextView.setTextSize's default unit, applied to every text block on bind.
     */
    private float textSize = 18;
    /**
     * Used to start intents, read strings, show toasts and run the online check, and passed on to
     * the image getter and the native ad holders.
     */
    private final Activity activity;

    public DescriptionAdapter(ArrayList<DescriptionBlock> blocks, Activity activity) {
        this.blocks = blocks;
        this.activity = activity;
    }

    /**
     * Shrinks text by 1 sp and rebinds every row so visible text blocks pick up the size; from 18,
     * two calls give 16.
     */
    public void decreaseTextSize() {
        textSize--;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    /**
     * Grows text by 1 sp; the full rebind also re-runs every other row's bind, including the
     * analytics log of shop rows.
     */
    public void increaseTextSize() {
        textSize++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Values 1 to 3 match the branches of onCreateViewHolder: "Shop" gives 1 (shop card),
        // "Native" 2 (native ad), "AdOwnImage" 3 (image ad); any other adType gives 0, a text
        // block. The comparison is case-sensitive, so "shop" falls through to text.
        DescriptionBlock block = blocks.get(position);
        if (block.adType.equals("Shop")) {
            return 1;
        } else if (block.adType.equals("AdOwnImage")) {
            return 3;
        } else if (block.adType.equals("Native")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DescriptionBlock block = blocks.get(position);

        // Dispatch is by holder class; holders that match none of these three classes get no
        // binding here.
        if (holder instanceof DescriptionTextViewHolder) {
            DescriptionTextViewHolder viewHolder = (DescriptionTextViewHolder) holder;
            // A fresh getter is built per bind and tied to this row's TextView.
            CustomImageGetter imageGetter = new CustomImageGetter(viewHolder.binding.tvArticleDetail, activity);

            // No tag handler is passed, so tags the platform does not support are dropped; image
            // sources go to the image getter.
            Spannable htmlSpan = (Spannable) Html.fromHtml(block.description, imageGetter, null);
            viewHolder.binding.tvArticleDetail.setText(htmlSpan);
            // Set on every bind so recycled rows show the current adapter-wide size.
            viewHolder.binding.tvArticleDetail.setTextSize(textSize);

        } else if (holder instanceof CustomAdViewHolder) {
            if (block.image != null) {
                // Glide with the application context does not tie the load to the activity's
                // lifecycle.
                Glide.with(CalendarApplication.getAppInstance())
                        .load(block.image)
                        .into(((CustomAdViewHolder) holder).binding.thumbnail);
            }

            if (block.adUrl != null) {
                ((CustomAdViewHolder) holder).binding.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An offline tap only shows the no-network toast.
                        if (Utils.isOnline(activity)) {
                            Intent CalendarLauncher = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(block.adUrl));
                            // resolveActivity returns null when no app can open the URL; skipping
                            // startActivity then avoids ActivityNotFoundException and the tap does
                            // nothing.
                            if (CalendarLauncher.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(CalendarLauncher);
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (holder instanceof AffiliateViewHolder) {
            // Logged on each bind of a shop row, not on a tap, so scrolling a shop card back into
            // view logs again.
            Analytics.getInstance().logClick(0, "fa_amz_article_launch", "article_detail_fragment");

            if (block.image != null) {
                Glide.with(CalendarApplication.getAppInstance())
                        .load(block.image)
                        .into(((AffiliateViewHolder) holder).binding.icon);
            }

            // The title is set only when both the shop item and its name exist.
            if (block.shopItem != null && block.shopItem.name != null) {
                ((AffiliateViewHolder) holder).binding.titleText.setText(block.shopItem.name);
            }

            ((AffiliateViewHolder) holder).binding.subtitleText.setVisibility(View.GONE);
            ((AffiliateViewHolder) holder).binding.valueText.setVisibility(View.GONE);
            ((AffiliateViewHolder) holder).binding.actionButton.setText(activity.getString(R.string.native_buy));


            ((AffiliateViewHolder) holder).binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A block without a URL makes the buy button do nothing.
                    if (block.adUrl != null) {
                        if (Utils.isOnline(activity)) {
                            Intent BharathCalendarShop;
                            // A URL containing the checked substring goes to the redirect helper
                            // in Utils when the store package is installed, returning early;
                            // otherwise it, like any other URL, opens BharathCalendarShop.
                            if (block.adUrl.contains("amazon")) {
                                if (Utils.isPackageInstalled(activity, "in.amazon.mShop.android.shopping") || Utils.isPackageInstalled(activity, "in.amazon.mShop.android.shopping")) {
                                    Utils.redirectToAmazonApp(block.adUrl, activity);
                                    return;
                                } else {
                                    BharathCalendarShop = new Intent(
                                            activity,
                                            com.bravalia.qualetec.BharathCalendarShop.class
                                    );
                                }
                            } else {
                                BharathCalendarShop = new Intent(
                                        activity,
                                        com.bravalia.qualetec.BharathCalendarShop.class
                                );
                            }
                            // The shop activity receives the URL under the "url" extra key.
                            BharathCalendarShop.putExtra("url", block.adUrl);
                            activity.startActivity(BharathCalendarShop);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 and any unknown value both inflate the text layout; 3, 1 and 2 give the
        // image ad, shop card and native ad.
        if (viewType == 0) {
            SingleTextBinding binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.article_description_layout, parent, false);
            return new DescriptionTextViewHolder(binding);
        } else if (viewType == 3) {
            ThumbnailCardsBinding binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.custom_ad_view, parent, false);
            return new CustomAdViewHolder(binding);
        } else if (viewType == 1) {
            HeaderActionsBinding binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.affiliate_native_layout, parent, false);
            return new AffiliateViewHolder(binding);
        } else if (viewType == 2) {
            // The stored ad priority picks the native ad layout
            if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 1 || (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 3)) {
                // Priority 1 or 3 gives the small native layout with an AdViewHolder; for example,
                // priority 3 lands here.
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new HolidayListAdapter.AdViewHolder(layoutView, activity);
            } else if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 2 || (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 4)) {
                // Priority 2 or 4 gives the fbk_native_ad layout with a BannerAdViewHolder.
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fbk_native_ad, parent, false);
                return new HolidayListAdapter.BannerAdViewHolder(layoutView, activity);
            } else {
                // Any other priority, such as 0, falls back to the small native layout.
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new HolidayListAdapter.AdViewHolder(layoutView, activity);
            }

        } else {
            SingleTextBinding binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.article_description_layout, parent, false);
            return new DescriptionTextViewHolder(binding);
        }
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to its adapter; the other
     * two holders are static.
     */
    class DescriptionTextViewHolder extends RecyclerView.ViewHolder {
        private SingleTextBinding binding;

        public DescriptionTextViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CustomAdViewHolder extends RecyclerView.ViewHolder {
        private ThumbnailCardsBinding binding;

        public CustomAdViewHolder(ThumbnailCardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the shop card binding: icon, title and button, plus the subtitle and value texts that
     * the bind hides.
     */
    static class AffiliateViewHolder extends RecyclerView.ViewHolder {
        private HeaderActionsBinding binding;

        public AffiliateViewHolder(HeaderActionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
