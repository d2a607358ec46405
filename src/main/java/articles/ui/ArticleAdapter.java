/*
 * Shows a list of Article items as RecyclerView rows built from the item_newly_added_articles
 * layout. Each row shows the article name as its footer, the article image loaded by Glide and
 * center-cropped, and the category name as its label. A click on a row passes the article's _id to
 * the ArticleClickListener given at construction. setArticles swaps the list that later counts and
 * binds read from.
 */
package articles.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelGroupBinding;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravalia.qualetec.articlefeature.main.data.Article;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Article> articles;
    ArticleClickListener listener;

    public ArticleAdapter(List<Article> articles, ArticleClickListener listener) {
        this.listener = listener;
        this.articles = articles;
    }

    private void onItemClicked(Article article, View view) {
        listener.onArticleClicked(article._id);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // never indexes into it.
        if (articles != null)
            return articles.size();
        return 0;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        final Article article = articles.get(i);
        // The cast holds because onCreateViewHolder only ever returns an ArticleViewHolder.
        ArticleViewHolder holder1 = (ArticleViewHolder) holder;
        holder1.binding.footerText.setText(article.name);
        ((RequestBuilder) Glide.with(CalendarApplication.getAppContext()).load(article.image).centerCrop()).into(holder1.binding.iconImage);
        // The layout's title and value texts are hidden, so only the footer, icon and label show
        // for an article.
        holder1.binding.titleText.setVisibility(View.GONE);
        holder1.binding.valueText.setVisibility(View.GONE);
        holder1.binding.labelText.setText(article.articlecategory.name);
        // The lambda captures the article bound here, so a click reports that article's id and not
        // a position.
        holder.itemView.setOnClickListener(view -> onItemClicked(article, view));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LabelGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_newly_added_articles, parent, false);
        return new ArticleViewHolder(binding);
    }

    public interface ArticleClickListener {
        void onArticleClicked(String id);
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {

        LabelGroupBinding binding;

        public ArticleViewHolder(LabelGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
