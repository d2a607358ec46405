/*
 * Shows social categories in a grid with an image, a name and a check icon, and tracks which ones
 * are chosen. The id list passed to the constructor is held by reference and only read here, in
 * binding and in getSelectedCategories. Tapping a row flips the check icon and tells the listener,
 * whose code is expected to add or remove the id in that same list.
 */
package com.bravalia.qualetec.account.profile.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconRowBinding2;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.SocialCategory;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

public class SocialCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<SocialCategory> categories;
    private List<String> selectedIds;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so a
     * holder must be created before it is bound.
     */
    private Context context;


    CategoryClickListener listener;

    interface CategoryClickListener {
        void onCategoryRemoved(SocialCategory category);

        void onCategoryAdded(SocialCategory category);
    }

    public SocialCategoryAdapter(List<SocialCategory> categories, List<String> selectedIds, CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder holder1 = (CategoryViewHolder) holder;
            SocialCategory category = categories.get(position);
            Glide.with(context).load(category.getImage()).into(holder1.binding.trailingIcon);
            holder1.binding.labelText.setText(category.getCategoryName());
            // Icon state is rebuilt from the id list on every bind, so a recycled row doesn't keep
            // the previous row's check mark.
            if (selectedIds.contains(category.get_id())) {
                holder1.binding.leadingIcon.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.leadingIcon.setVisibility(View.GONE);
            }
            // The lambda captures this bind's category, so a tap reports the item that was bound
            // to the row, not one looked up by position later.
            holder1.binding.getRoot().setOnClickListener(v -> toggleSelection(holder1, category, v));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        context = parent.getContext();
        IconRowBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.socail_category_item, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(binding);
        return holder;

    }

    public void updateCategories(List<SocialCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    private void toggleSelection(CategoryViewHolder holder, SocialCategory data, View v) {
        // The icon's current visibility, not the id list, picks the direction: visible means
        // remove, hidden means add. If the listener leaves the list unchanged, the next bind
        // resets the icon to the list's state.
        if (holder.binding.leadingIcon.getVisibility() == View.VISIBLE) {
            holder.binding.leadingIcon.setVisibility(View.GONE);
            listener.onCategoryRemoved(data);
        } else {
            holder.binding.leadingIcon.setVisibility(View.VISIBLE);
            listener.onCategoryAdded(data);

        }
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        IconRowBinding2 binding;

        CategoryViewHolder(@NonNull IconRowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Filters the current categories by the id list and keeps category order; for categories A, B,
     * C and ids [C, A] it returns [A, C], and ids with no loaded category are dropped.
     */
    public List<SocialCategory> getSelectedCategories() {
        List<SocialCategory> catList = new ArrayList<>();
        for (SocialCategory data : this.categories
        ) {
            if (selectedIds.contains(data.get_id()))
                catList.add(data);
        }
        return catList;
    }
}
