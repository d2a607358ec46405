/*
 * Shows a list of related shop items in item_related_shop_item rows and passes the tapped item's
 * link to the listener given at construction. The list can be replaced through setItems and can be
 * null, in which case no rows are shown.
 */
package app.article.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.articlefeature.dataclass.RelatedItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop items related to an article (picture, name, price); a tap opens the item's store link.
 */
public class RelatedItemAdapter extends RecyclerView.Adapter<RelatedItemAdapter.ItemHolder> {

    /**
     * Receives the link of the tapped item, which is passed on as the item holds it, even when it
     * is null.
     */
    public interface RelatedItemListener {
        void openAmazonItem(String url);
    }

    private List<RelatedItem> items;
    private final RelatedItemListener listener;

    public RelatedItemAdapter(List<RelatedItem> items, RelatedItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces only the list reference. Rows redraw after the caller notifies the adapter of the
     * change.
     */
    public void setItems(ArrayList<RelatedItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the parent's layout params, but not attached,
        // because RecyclerView adds the row itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        RelatedItem item = items.get(position);
        holder.name.setText(item.name);
        // Shows the discounted price when one is present and the regular price otherwise. For
        // example, a price of 499 with a discount of 399 shows 399.
        holder.price.setText(item.discountedPrice != null ? item.discountedPrice : item.price);
        if (item.image != null) Glide.with(holder.image).load(item.image).into(holder.image);
        // The lambda captures this position's item, so a tap reports that item's link even after
        // the holder is reused.
        holder.itemView.setOnClickListener(v -> listener.openAmazonItem(item.link));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never called before setItems supplies data.
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ItemHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.related_item_image);
            name = view.findViewById(R.id.related_item_name);
            price = view.findViewById(R.id.related_item_price);
        }
    }
}
