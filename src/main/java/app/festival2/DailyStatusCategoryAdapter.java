/*
 * Shows daily status categories as rounded image tiles with a label and hands the tapped category
 * object to the listener. Images load through Glide with corner rounding, and each request is
 * released when its tile leaves the window. A null list counts as zero tiles, and setCategories
 * only swaps the list, so the caller must notify the adapter before it redraws.
 */
package app.festival2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.DailyStatusCategory;
import com.bravalia.hindicalenders.R;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.IconLabelBinding2;

public class DailyStatusCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnCategoryClickListener listener;
    private List<DailyStatusCategory> categories;

    DailyStatusCategoryAdapter(List<DailyStatusCategory> categories, OnCategoryClickListener onClickListener) {
        super();
        this.categories = categories;
        listener = onClickListener;
    }

    private void onItemClick(DailyStatusCategory category, View view) {
        listener.onCategoryClick(category);
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles rather than throwing.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    public void setCategories(List<DailyStatusCategory> categories) {
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Corner radius in pixels, read from category_image_radius; 8dp on a 2x density screen
        // gives 16.
        int imageSize = holder.itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
        final DailyStatusCategory category = categories.get(position);
        CategoryViewHolder categoryHolder = ((CategoryViewHolder) holder);

        // clearOnDetach clears the request when the view is detached from its window and restarts
        // it on reattach, so off-screen tiles hold no load.
        Glide.with(CalendarApplication.getAppInstance())
                .load(category.image).transform(new RoundedCorners(imageSize))
                .into(categoryHolder.binding.iconImage).clearOnDetach();

        categoryHolder.binding.labelText.setText(category.name);

        // The whole category object is passed, not just an id; resetting the listener each bind
        // makes recycled tiles report their current item.
        categoryHolder.itemView.setOnClickListener((View view) -> onItemClick(category, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconLabelBinding2 binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.festival_dailystatus_gridlayout, parent, false);
        return new CategoryViewHolder(binding);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(DailyStatusCategory category);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        IconLabelBinding2 binding;

        public CategoryViewHolder(IconLabelBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
