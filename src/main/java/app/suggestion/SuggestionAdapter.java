/*
 * Supplies text suggestions. Its Filter matches the full word array by case-insensitive prefix and
 * replaces the list that is shown. getView draws each match in a recycled row with an optional
 * shared icon and optional single-line truncation.
 */
package app.suggestion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    /**
     * The full source array never changes; items starts empty, so no rows appear until a filter
     * publishes results.
     */
    private String[] allItems;

    private LayoutInflater inflater;
    private ArrayList<String> items;
    private Drawable icon;
    private boolean singleLine;
    public SuggestionAdapter(Context context, String[] items, Drawable icon, boolean singleLine) {

        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();

        this.allItems = items;
        this.icon = icon;
        this.singleLine = singleLine;

    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                // A null or empty constraint leaves values null, and publishResults then keeps the
                // current list.
                if (!TextUtils.isEmpty(constraint)) {
                    List<String> foundWords = new ArrayList<>();

                    for (String s : allItems) {
                        // Both sides are lowercased before comparing. For example, constraint "ra"
                        // matches "Rakhi" and "RAM" but not "Bhairav".
                        if (s.toLowerCase().startsWith(constraint.toString().toLowerCase())) foundWords.add(s);
                    }
                    filterResults.values = foundWords;
                    filterResults.count = foundWords.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // Filter runs performFiltering on a worker thread and publishResults on the UI
                    // thread, so the list is swapped on the UI thread.
                    items = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the filtered list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag; only a new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.itemLayoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = (String) getItem(position);
        holder.titleView.setText(item);

        // Truncation is applied on every bind, but a row is never switched back to multi-line.
        if (singleLine) {
            holder.titleView.setSingleLine();
            holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }

    /**
     * The icon is set once when the row is created because it is the same for every row; iconView
     * stays null when no icon was given.
     */
    private class ViewHolder {

        ImageView iconView;
        TextView titleView;

        public ViewHolder(View view) {

            titleView = (TextView) view.findViewById(ItemIds.titleId);
            if (icon != null) {
                iconView = (ImageView) view.findViewById(ItemIds.iconId);
                iconView.setImageDrawable(icon);
            }
        }
    }



}
