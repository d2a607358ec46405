/*
 * Typed access to a mantra screen made of a collapsing app bar with a header image, a more icon,
 * title and subtitle texts and a tab strip, placed above a RecyclerView with a progress bar. The
 * static inflate methods build the tree and return this binding with every view field set. No
 * variable is bound, so the caller writes content and adapters straight into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravalia.hindicalenders.R;

public abstract class FragmentMantraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * recyclerView and progress are separate views, and nothing here switches between them; their
   * visibility is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View divider;

  /**
   * No pager field is exposed beside tabLayout, so the caller must connect tab selection to
   * content.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected FragmentMantraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout toolbarLayout, ImageView headerImage,
      ImageView moreIcon, CoordinatorLayout coordinator, RecyclerView recyclerView,
      ProgressBar progress, View divider, TabLayout tabLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
    this.headerImage = headerImage;
    this.moreIcon = moreIcon;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, the returned view is not yet in any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mantra, root, attachToRoot, component);
  }
}
