/*
 * Adapts a list of ShubMuhuruthBean to data-bound rows. setItems swaps the list and the tab title
 * together and redraws, and every row shows that same title above its own bean.
 */
package brirolix;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ShubMuhurathBinding2;

/**
 * Muhurat rows of the selected tab: each row shows one ShubMuhuruthBean under the tab's title.
 */
public class RelatedItemAdapter extends RecyclerView.Adapter<RelatedItemAdapter.ItemHolder> {
    private final Activity activity;
    private List<ShubMuhuruthBean> items;
    /**
     * Stays empty until setItems supplies a tab title.
     */
    private String title = "";

    public RelatedItemAdapter(List<ShubMuhuruthBean> items, Activity activity) {
        // A null list becomes empty, so getItemCount and onBindViewHolder never dereference null.
        this.items = items != null ? items : new ArrayList<>();
        this.activity = activity;
    }

    public void setItems(List<ShubMuhuruthBean> items, String title) {
        this.items = items != null ? items : new ArrayList<>();
        this.title = title;
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShubMuhurathBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shub_item_new_layout, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.titleText.setText(title);
        holder.binding.setShubMuhurath(items.get(position));
        // Applies the new bean at once, so a recycled row does not show the previous bean for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for shub_item_new_layout, kept so binding needs no view lookups.
         */
        final ShubMuhurathBinding2 binding;

        ItemHolder(ShubMuhurathBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
