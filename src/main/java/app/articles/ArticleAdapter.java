/*
 * Binds a list of Articles into RecyclerView rows, each showing the article name and a
 * center-cropped Glide thumbnail, and reports row taps to a listener as the article's _id. The
 * list given to the constructor or to setArticles is held directly, so the owner can change it in
 * place and then call a notify method. A null list counts as empty.
 */
package app.articles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravalia.qualetec.articlefeature.dataclass.Articles;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.ImageTextBinding2;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnArticleClickListener itemClickListener;
    private List<Articles> articles;

    ArticleAdapter(List<Articles> articles, OnArticleClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.articles = articles;

    }

    public void setArticles(List<Articles> articles) {
        this.articles = articles;
    }

    @Override
    public int getItemCount() {
        if (articles != null) {
            return articles.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder creates only ArticleViewHolder
        // instances.
        final Articles article = articles.get(position);
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        viewHolder.binding.tvTitle.setText(article.name);
        // The load goes through the application context, so the request follows the application's
        // lifecycle rather than the screen's.
        RequestBuilder requestBuilder = (RequestBuilder) Glide
                .with(CalendarApplication.getAppInstance())
                .load(article.image)
                .centerCrop();
        requestBuilder.into((viewHolder.binding.ivThumnail));
        // A new listener is set on every bind, so a recycled row always reports the id of the
        // article it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(article._id);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        ImageTextBinding2 binding = DataBindingUtil.inflate(layoutInflater, R.layout.article_categories, viewGroup, false);
        return new ArticleViewHolder(binding);
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageTextBinding2 binding;

        public ArticleViewHolder(ImageTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnArticleClickListener {
        void onItemClick(String key);
    }
}
