/*
 * RecyclerView adapter that shows a list of Data items as a rounded image with a name and reports
 * image taps to one CategoryClickListener. Each bind stores the item in its view holder and passes
 * the adapter's current listener to it, so the click handler forwards that holder's latest item.
 */
package app.category.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private ArrayList<Data> items;
    private CategoryClickListener listener;

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The listener is reassigned on every bind, so a listener set after holders exist reaches
        // them at their next bind.
        if (items != null && items.size() >= position) {
            holder.bind(items.get(position));
            holder.setListener(listener);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Only the reference is stored and no notify method is called here, so the new list appears
     * once the RecyclerView next lays out or is notified.
     */
    public void setItems(ArrayList<Data> items) {
        this.items = items;
    }

    public void setOnItemClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final int imageRadius;
        ImageView imageView;
        TextView nameView;
        Data data;


        private CategoryClickListener listener;

        public CategoryViewHolder(View view) {
            super(view);
            imageRadius = view.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            imageView = view.findViewById(R.id.img_category);
            nameView = view.findViewById(R.id.txt_category);
            // Only the image is clickable, and the name view has no handler.
            imageView.setOnClickListener(view1 -> onClick(view1));
        }

        private void onClick(View v) {
            listener.onItemClick(v, data);
        }

        public void bind(Data data) {
            // A null item is ignored and the holder keeps what it showed before. The same holds
            // for a null image or an empty name, so a recycled holder can show the previous item's
            // picture or text.
            if (data != null) {
                this.data = data;
                if (data.getImage() != null) {
                    // Glide runs with the application context, and clearOnDetach lets Glide clear
                    // the request when the image view is detached from the window.
                    Glide.with(CalendarApplication.getAppInstance()).load(data.getImage())
                            .transform(new RoundedCorners(imageRadius))
                            .into(imageView).clearOnDetach();
                }
                if (!TextUtils.isEmpty(data.getName())) {
                    nameView.setText(data.getName());
                }
            }
        }

        public void setListener(CategoryClickListener listener) {
            this.listener = listener;
        }
    }

    public interface CategoryClickListener {
        void onItemClick(View v, Data data);
    }
}
