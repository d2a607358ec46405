/*
 * Gives typed access to the single YouTubePlayerView in its layout; callers must initialize the
 * player themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubeBinding extends ViewDataBinding {
  public final YouTubePlayerView youTubePlayerView;

  protected YouTubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youTubePlayerView = youTubePlayerView;
  }
}
