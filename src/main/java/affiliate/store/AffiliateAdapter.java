/*
 * Binds a list of affiliate items into RecyclerView rows, one inflated data-binding layout per
 * row. Each bind picks an image source by the item's Amazon flag: Amazon items load their first
 * gallery entry as given, while other items load it appended to a base URL read from preferences.
 * The label shows the raw price, a currency-prefixed discount price, or the item name. Each bind
 * also shows a random discount badge. Taps on the image or the label both go to the listener with
 * the row position and item. updateItems swaps in a new list and forces a full rebind.
 */
package affiliate.store;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;
import com.bravalia.hindicalenders.R;

import java.util.List;
import java.util.Random;

import app.databinding.HeaderBinding;

public class AffiliateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder is never reached with a
     * null list. updateItems replaces the reference wholesale.
     */
    private List<AffiliateUIModel> items;
    private final AffiliateClickListener listener;
    private final Activity activity;

    public interface AffiliateClickListener {
        void onItemSelected(int position, AffiliateUIModel model);
    }

    static class AffiliateViewHolder extends RecyclerView.ViewHolder {
        HeaderBinding binding;

        AffiliateViewHolder(HeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every bind assigns this before reading it, so it only holds the badge picked by the latest
     * bind of any row.
     */
    private int discountIndex = 1;

    public AffiliateAdapter(final List<AffiliateUIModel> items,
                            final Activity activity,
                            final AffiliateClickListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * Image taps report the same position and item as label taps, so the listener cannot tell
     * which part of the row was tapped.
     */
    private void onBuyClick(final int position, final AffiliateUIModel item, final View view) {
        listener.onItemSelected(position, item);
    }

    private void onDetailsClick(final int position, final AffiliateUIModel item, final View view) {

        listener.onItemSelected(position, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the given list reference directly, and notifyDataSetChanged makes every visible row
     * rebind against it.
     */
    public void updateItems(final List<AffiliateUIModel> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows come only from onCreateViewHolder, so this check passes for them and skips any
        // other holder type.
        if (holder instanceof AffiliateViewHolder) {

            final int radius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            final AffiliateViewHolder vh = (AffiliateViewHolder) holder;

            AffiliateUIModel item = items.get(position);
            // A null entry returns before anything is set, so a recycled row keeps the image,
            // label, badge and click handlers from whatever it last showed.
            if (item == null) {
                return;
            }

            // getAmazon is a Boolean; a null flag is treated like false and takes the non-Amazon
            // branch.
            if (item != null && item.getAmazon() != null && item.getAmazon()) {

                // An empty gallery loads nothing.
                if (item.getImageGallery() != null && !item.getImageGallery().isEmpty()
                        && item.getImageGallery().get(0) != null) {
                    Glide.with(activity)
                            .load(item.getImageGallery().get(0))
                            .placeholder(R.drawable.ic_shop)
                            .error(R.drawable.ic_shop)
                            .transform(new RoundedCorners(radius))
                            .into(vh.binding.iconFirst)
                            .clearOnDetach();
                }

                // The price is shown exactly as stored, with no currency string added, unlike the
                // discount price below.
                vh.binding.labelText.setText(item.getPrice());

            } else {

                // A missing or empty gallery loads no URL, so the error drawable shows.
                String name = item.getImageGallery() != null && !item.getImageGallery().isEmpty()
                        ? item.getImageGallery().get(0) : null;
                // For example, with a first gallery entry "a.png", the URL is the stored
                // popular-item base string followed by "a.png".
                String url = name == null ? null
                        : PreferenceUtills.getInstance(activity).getPopularItemUrl() + name;

                Glide.with(activity)
                        .load(url)
                        .placeholder(R.drawable.shop)
                        .error(R.drawable.shop)
                        .transform(new RoundedCorners(radius))
                        .into(vh.binding.iconFirst)
                        .clearOnDetach();

                // For example, a discount price of 499 shows as the rs string resource followed by
                // "499". Without a discount price, the item name is shown instead.
                if (item.getDiscPrice() != null) {
                    vh.binding.labelText.setText(activity.getString(R.string.rs) + item.getDiscPrice());
                } else {
                    vh.binding.labelText.setText(item.getItemName());
                }
            }

            // nextInt(4) gives 0 to 3, so the result is 1 to 4 and exactly one of the four checks
            // below matches. The badge is picked again on every rebind, so it can change when a
            // row scrolls back into view.
            discountIndex = new Random().nextInt(4) + 1;

            if (discountIndex == 1)
                vh.binding.iconSecond.setImageDrawable(activity.getDrawable(R.drawable.sixty_percent));
            if (discountIndex == 2)
                vh.binding.iconSecond.setImageDrawable(activity.getDrawable(R.drawable.thirty_percent));
            if (discountIndex == 3)
                vh.binding.iconSecond.setImageDrawable(activity.getDrawable(R.drawable.forty_percent));
            if (discountIndex == 4)
                vh.binding.iconSecond.setImageDrawable(activity.getDrawable(R.drawable.twenty_percent));

            final AffiliateAdapter self = this;

            // The lambdas capture the position and item from this bind, so a tap reports those
            // values until the row is bound again.
            vh.binding.iconFirst.setOnClickListener(v -> {
                self.onBuyClick(position, item, v);
            });
            vh.binding.labelText.setOnClickListener(v -> {
                self.onDetailsClick(position, item, v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        HeaderBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.bakthi_list_item, parent, false);

        return new AffiliateViewHolder(binding);
    }
}
