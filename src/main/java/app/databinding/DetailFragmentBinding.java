/*
 * Holds the views of a festival or article detail screen and one ClickHandler variable for a
 * subclass to bind. The constructor receives every view already found, passes the component, root
 * and local field count to ViewDataBinding, and stores each view in a final public field. Callers
 * therefore read views directly instead of searching by id. The handler lives in the protected
 * detailModel field and is set only through the abstract setDetailModel, so how a new handler
 * marks the binding dirty and reaches the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;

/**
 * Base of the fragment_festival_detail binding: its views and variables; ArticleDetailBinding binds them.
 */
public abstract class DetailFragmentBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout rather than a plain view, so it has its own
   * pending bindings and lifecycle owner, separate from this binding's.
   */
  @NonNull
  public final AdViewBaseBinding adLayout;

  @NonNull
  public final android.widget.LinearLayout articleLayout;

  @NonNull
  public final android.widget.LinearLayout articleNameLayout;

  @NonNull
  public final android.widget.TextView cvArticleName;

  @NonNull
  public final androidx.cardview.widget.CardView cvImportantInformation;

  @NonNull
  public final android.widget.LinearLayout emptyNote;

  @NonNull
  public final android.widget.LinearLayout musicLayout;

  @NonNull
  public final android.widget.TextView headingDailyStatus;

  @NonNull
  public final android.widget.TextView headingMusic;

  @NonNull
  public final android.widget.TextView headingRelatedArticle;

  @NonNull
  public final android.widget.TextView headingUpcomingFestival;

  @NonNull
  public final android.widget.LinearLayout importantInformationLayout;

  @NonNull
  public final android.widget.ImageView ivArticleImage;

  @NonNull
  public final android.widget.ImageView rlShare;

  @NonNull
  public final android.widget.LinearLayout layoutArticleDescription;

  @NonNull
  public final android.widget.LinearLayout layoutDailyStatus;

  @NonNull
  public final android.widget.LinearLayout layoutRelatedArticles;

  @NonNull
  public final android.widget.LinearLayout layoutUpcomingFestival;

  @NonNull
  public final android.widget.LinearLayout lyShare;

  @NonNull
  public final android.widget.FrameLayout musicFrameLayout;

  @NonNull
  public final android.widget.FrameLayout musicFrameLayoutMusicController;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDailyStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelatedArticle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpcomingFestival;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvAppBarHeader;

  @NonNull
  public final android.widget.TextView tvArticleDetail;

  /**
   * Like every view field here, the WebView is final and set once in the constructor, so it cannot
   * be swapped after binding.
   */
  @NonNull
  public final android.webkit.WebView wvFestivalDetail;

  /**
   * The handler is null until setDetailModel stores one; it is protected so subclasses can read it
   * when they bind.
   */
  @Nullable
  protected ClickHandler detailModel;

  /**
   * Arguments must arrive in the order the fields are declared. Each is stored as given with no
   * null check, even though the fields are marked NonNull, so the caller has to pass views that
   * exist in the layout.
   */
  protected DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBaseBinding adLayout,
      android.widget.LinearLayout articleLayout,
      android.widget.LinearLayout articleNameLayout,
      android.widget.TextView cvArticleName,
      androidx.cardview.widget.CardView cvImportantInformation,
      android.widget.LinearLayout emptyNote,
      android.widget.LinearLayout musicLayout,
      android.widget.TextView headingDailyStatus,
      android.widget.TextView headingMusic,
      android.widget.TextView headingRelatedArticle,
      android.widget.TextView headingUpcomingFestival,
      android.widget.LinearLayout importantInformationLayout,
      android.widget.ImageView ivArticleImage,
      android.widget.ImageView rlShare,
      android.widget.LinearLayout layoutArticleDescription,
      android.widget.LinearLayout layoutDailyStatus,
      android.widget.LinearLayout layoutRelatedArticles,
      android.widget.LinearLayout layoutUpcomingFestival,
      android.widget.LinearLayout lyShare,
      android.widget.FrameLayout musicFrameLayout,
      android.widget.FrameLayout musicFrameLayoutMusicController,
      androidx.recyclerview.widget.RecyclerView rvDailyStatus,
      androidx.recyclerview.widget.RecyclerView rvRelatedArticle,
      androidx.recyclerview.widget.RecyclerView rvUpcomingFestival,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvAppBarHeader,
      android.widget.TextView tvArticleDetail,
      android.webkit.WebView wvFestivalDetail) {
    // The super call has to come first; it registers the root and the number of observable local
    // fields that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.articleLayout = articleLayout;
    this.articleNameLayout = articleNameLayout;
    this.cvArticleName = cvArticleName;
    this.cvImportantInformation = cvImportantInformation;
    this.emptyNote = emptyNote;
    this.musicLayout = musicLayout;
    this.headingDailyStatus = headingDailyStatus;
    this.headingMusic = headingMusic;
    this.headingRelatedArticle = headingRelatedArticle;
    this.headingUpcomingFestival = headingUpcomingFestival;
    this.importantInformationLayout = importantInformationLayout;
    this.ivArticleImage = ivArticleImage;
    this.rlShare = rlShare;
    this.layoutArticleDescription = layoutArticleDescription;
    this.layoutDailyStatus = layoutDailyStatus;
    this.layoutRelatedArticles = layoutRelatedArticles;
    this.layoutUpcomingFestival = layoutUpcomingFestival;
    this.lyShare = lyShare;
    this.musicFrameLayout = musicFrameLayout;
    this.musicFrameLayoutMusicController = musicFrameLayoutMusicController;
    this.rvDailyStatus = rvDailyStatus;
    this.rvRelatedArticle = rvRelatedArticle;
    this.rvUpcomingFestival = rvUpcomingFestival;
    this.scrollView = scrollView;
    this.tvAppBarHeader = tvAppBarHeader;
    this.tvArticleDetail = tvArticleDetail;
    this.wvFestivalDetail = wvFestivalDetail;
  }

  /**
   * Subclasses implement this to store the handler in detailModel and request a rebind; nothing in
   * this class enforces either step.
   */
  public abstract void setDetailModel(@Nullable ClickHandler detailModel);
}
