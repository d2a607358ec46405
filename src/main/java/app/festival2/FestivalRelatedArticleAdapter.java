/*
 * Lists a festival's related articles as image-and-label rows and reports the tapped article's id
 * to the listener passed in. A null list yields no rows, and setArticles only replaces the list,
 * so the caller must notify the adapter afterwards for it to redraw.
 */
package app.festival2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.RelatedArticle;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.IconLabelBinding;

public class FestivalRelatedArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnRelatedArticleClickListener listener;
    private List<RelatedArticle> articles;

    FestivalRelatedArticleAdapter(List<RelatedArticle> articles, OnRelatedArticleClickListener onClickListener) {
        this.articles = articles;
        listener = onClickListener;
    }

    /**
     * Forwards the id alone; the view argument is not used.
     */
    private void onItemClick(RelatedArticle article, View view) {
        listener.onArticleClick(article._id);
    }

    @Override
    public int getItemCount() {
        if (articles != null) {
            return articles.size();
        }
        return 0;
    }

    public void setArticles(List<RelatedArticle> articles) {
        this.articles = articles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RelatedArticle article = articles.get(position);
        // The cast holds because onCreateViewHolder creates only this holder type.
        RelatedArticleViewHolder articleHolder = ((RelatedArticleViewHolder) holder);

        // The load runs against the application context, so it is not bound to the screen's
        // lifecycle.
        Glide.with(CalendarApplication.getAppInstance())
                .load(article.image)
                .into(articleHolder.binding.iconImage);

        articleHolder
                .binding.labelText
                .setText(article.name);

        // Set again on every bind so a recycled row reports the article it now shows.
        articleHolder.itemView.setOnClickListener(view -> onItemClick(article, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconLabelBinding binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.related_article_layout, parent, false);
        return new RelatedArticleViewHolder(binding);
    }

    /**
     * Receives the _id of the tapped article.
     */
    public interface OnRelatedArticleClickListener {
        void onArticleClick(String id);
    }

    static class RelatedArticleViewHolder extends RecyclerView.ViewHolder {
        IconLabelBinding binding;

        public RelatedArticleViewHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
