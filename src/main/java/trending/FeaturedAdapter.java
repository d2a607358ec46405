/*
 * Binds a list of Datum articles to inflated item_article_card views for a RecyclerView.
 * onCreateViewHolder inflates a card and ArticleHolder finds its picture and two text views once.
 * onBindViewHolder then fills those views from the article at that position. A tap on a card hands
 * that article's _id to the OnFeaturedClickListener given at construction. The list can be
 * replaced through setData and may be null, in which case no cards are shown.
 */
package trending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.articlefeature.dataclass.Datum;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Featured articles as cards (picture, name, category); a tap asks for the article's detail by id.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.ArticleHolder> {

    public interface OnFeaturedClickListener {
        void onDetailClick(String dataKey);
    }

    private List<Datum> data;
    private final OnFeaturedClickListener listener;

    public FeaturedAdapter(List<Datum> data, OnFeaturedClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Only the list reference is replaced and the adapter sends no change notice, so the caller
     * has to notify it before the RecyclerView shows the new items.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        Datum article = data.get(position);
        holder.name.setText(article.name);
        // A null category gives an empty label instead of leaving the text as it was.
        holder.category.setText(article.articlecategory != null ? article.articlecategory.name : "");
        if (article.image != null) Glide.with(holder.image).load(article.image).centerCrop().into(holder.image);
        // The lambda captures this bind's article, so a recycled card reports the id of the
        // article it shows now.
        holder.itemView.setOnClickListener(v -> listener.onDetailClick(article._id));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return data == null ? 0 : data.size();
    }

    /**
     * Finds the three views once per inflated card so that each bind reuses them.
     */
    static class ArticleHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView category;

        ArticleHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.article_image);
            name = view.findViewById(R.id.article_name);
            category = view.findViewById(R.id.article_category);
        }
    }
}
