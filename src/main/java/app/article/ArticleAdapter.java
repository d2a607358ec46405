/*
 * Shows a grid of Article cells, each with the article's name as text and its image loaded
 * center-cropped through Glide. The hosting screen supplies the list and a click listener, and
 * tapping a cell passes that article's _id to the listener. The list is held by reference, so
 * after the owner changes it in place or calls setArticles, the owner must call
 * notifyDataSetChanged before the grid redraws.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravalia.qualetec.articlefeature.dataclass.Article;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.IconTextBinding2;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<Article> articles;
    OnArticleClickListener listener;

    public interface OnArticleClickListener { void onArticleClick(String articleId); }

    ArticleAdapter(List<Article> articleList, OnArticleClickListener listener) {
        this.listener = listener;
        this.articles = articleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.category_articles,
                parent, false);
        return new ArticleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Article article = articles.get(position);
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        viewHolder.binding.labelText.setText(article.name);
        ((RequestBuilder) Glide.with(CalendarApplication.getAppInstance()).load(article.image).centerCrop()).into(viewHolder.binding.imageIcon);
        // The lambda captures the article bound at this moment. Binding a recycled holder again
        // replaces the listener, so a tap reports the article the cell currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(article, v));
    }

    private void onItemClick(Article festival, View v) {
        listener.onArticleClick(festival._id);
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView; the caller must do that.
     */
    public void setArticles(List<Article> articleList) {
        this.articles = articleList;
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {

        IconTextBinding2 binding;

        public ArticleViewHolder(IconTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
