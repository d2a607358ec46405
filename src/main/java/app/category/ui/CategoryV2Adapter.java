/*
 * RecyclerView adapter that shows Data items as circle-cropped images with names, plus a numeric
 * badge on up to two positions chosen by a counter saved in the "notificationCount" preferences.
 * Each setItems call advances that counter, and the static notificationCount it leaves is read by
 * every view holder during bind and click. A tap on an image tells the listener whether its
 * position was a badge position for the current count, then hides that holder's badge.
 */
package app.category.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class CategoryV2Adapter extends RecyclerView.Adapter<CategoryV2Adapter.CategoryV2ViewHolder> {


    /**
     * Static, so one value is shared by all adapters and holders; bind and onClick read it instead
     * of an instance field.
     */
    static int notificationCount;
    private ArrayList<Data> items;

    /**
     * Also static, so it holds the result of the most recent click across all holders.
     */
    static Boolean highlighted;
    private CategoryV2ClickListener listener;

    // Advances the stored counter and returns the count that decides which badges are shown.
    private static int updateNotificationCount() {
        notificationCount = CalendarApplication.getAppInstance().getSharedPreferences("notificationCount", Context.MODE_PRIVATE).getInt("count", 0);

        // Trace from stored value to return value: 0 writes 1 and returns 1, 1 writes 2 and
        // returns 2, 2 writes 3 and returns 3, and 3 writes 0 and returns 1. After a wrap the
        // return value 1 therefore comes twice in a row.
        if (notificationCount == 0) {
            CalendarApplication.getAppInstance().getSharedPreferences("notificationCount", Context.MODE_PRIVATE).edit().putInt("count", notificationCount + 1).apply();
            int count = CalendarApplication.getAppInstance().getSharedPreferences("notificationCount", Context.MODE_PRIVATE).getInt("count", 0);
            notificationCount = 1;
            return notificationCount;
        } else if(notificationCount==1 || notificationCount==2){
            CalendarApplication.getAppInstance().getSharedPreferences("notificationCount", Context.MODE_PRIVATE).edit().putInt("count", notificationCount + 1).apply();
            notificationCount = notificationCount+1;
            return notificationCount;
        }
        else if (notificationCount==3){
            CalendarApplication.getAppInstance().getSharedPreferences("notificationCount", Context.MODE_PRIVATE).edit().putInt("count", 0).apply();
            notificationCount = 1;
            return notificationCount;
        }

        // A stored value outside 0 to 3 is left unchanged and the method returns 0, for which bind
        // changes no badge visibility.
        return 0;

    }

    @Override
    public void onBindViewHolder(CategoryV2ViewHolder holder, int position) {
        // The position is passed through because both the badge choice and the click result depend
        // on it.
        if (items != null && items.size() >= position) {
            holder.bind(items.get(position),position,holder);
            holder.setListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public CategoryV2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_v2_old, parent, false);
        return new CategoryV2ViewHolder(view);
    }

    public void setItems(ArrayList<Data> items) {

        this.items = items;
        // The counter advances every time a list is set, even when the same list is set again.
        notificationCount = updateNotificationCount();
    }



    public void setOnItemClickListener(CategoryV2ClickListener listener) {
        this.listener = listener;
    }

    public static class CategoryV2ViewHolder extends RecyclerView.ViewHolder {

        private final int imageRadius;
        ImageView imageView;
        TextView nameView;
        Data data;
        TextView countView;
        private CategoryV2ClickListener listener;


        public CategoryV2ViewHolder(View view) {
            super(view);
            imageRadius = view.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            imageView = view.findViewById(R.id.img_category);
            nameView = view.findViewById(R.id.txt_category);
            countView = view.findViewById(R.id.tv_notification);
        }

        /**
         * The positions tested here match the badge positions in bind for counts 1 to 3. With any
         * other count the result is false.
         */
        private void onClick(int pos,CategoryV2ViewHolder holder,View v) {
            if((notificationCount == 1 && (pos==0 || pos==2))||
                    (notificationCount == 2 && (pos==1 || pos==3))||
                    (notificationCount == 3 && (pos==0 || pos==3))){
                 highlighted = true;
            }
            else {
                highlighted = false;
            }
            listener.onItemClick(v, data, highlighted);
            // The badge is hidden only in this holder's view, so a later bind at a badge position
            // shows it again.
            holder.countView.setVisibility(View.GONE);
        }

        public void bind(Data data,int pos,CategoryV2ViewHolder holder) {
            if (data != null) {
                this.data = data;
                if (data.getImage() != null) {
                    Glide.with(CalendarApplication.getAppInstance()).load(data.getImage())
                            .circleCrop()
                            .into(imageView).clearOnDetach();
                }
                if (!TextUtils.isEmpty(data.getName())) {
                    nameView.setText(data.getName());
                }

                // Count 1 badges position 0 with "2" and position 2 with "4". Count 2 badges
                // position 1 with "4" and position 3 with "2". Count 3 badges position 0 with "3"
                // and position 3 with "2". Under each of these counts every other position is
                // hidden.
                if(notificationCount==1) {
                    if(pos==0) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount + 1));
                    }
                    else if(pos==2) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount + 3));
                    }
                    else countView.setVisibility(View.GONE);

                }
                if(notificationCount==2) {
                    if(pos==1) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount + 2));
                    }
                    else if(pos==3) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount));
                    }
                    else countView.setVisibility(View.GONE);
                }
                if(notificationCount==3) {
                    if(pos==0) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount));
                    }
                    else if(pos==3) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(notificationCount=2));
                    }
                    else countView.setVisibility(View.GONE);
                }

                // The click listener is set here instead of in the constructor because the lambda
                // captures this bind's position for onClick.
                imageView.setOnClickListener(view1 -> onClick(pos, holder,view1));
            }
        }

        public void setListener(CategoryV2ClickListener listener) {
            this.listener = listener;
        }
    }

    public interface CategoryV2ClickListener {
        void onItemClick(View v, Data data,Boolean highlighted);

    }

}
