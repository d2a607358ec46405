/*
 * Shows related articles as image-and-label rows and reports the tapped row's article id to the
 * listener given at construction. A null list shows no rows, and setArticles only swaps the list,
 * so the caller must notify the adapter before it redraws.
 */
package app.article.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.articlefeature.dataclass.RelatedArticle;
import com.bravalia.hindicalenders.R;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.IconLabelBinding;

public class RelatedArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RelatedArticle> articles;
    OnRelatedArticleClickListener listener;

    RelatedArticleAdapter(List<RelatedArticle> articles, OnRelatedArticleClickListener onClickListener) {
        this.articles = articles;
        listener = onClickListener;
    }

    /**
     * Only the article id is forwarded; the clicked view is unused.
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
        // The cast holds because onCreateViewHolder builds only this holder type.
        RelatedArticleViewHolder articleHolder = ((RelatedArticleViewHolder) holder);

        // Glide with the application context does not tie the load to the screen's lifecycle.
        Glide.with(CalendarApplication.getAppInstance())
                .load(article.image)
                .into(articleHolder.binding.iconImage);

        articleHolder
                .binding.labelText
                .setText(article.name);

        // The listener is set on each bind, so a recycled row reports its current article, not the
        // one it showed before.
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
