/*
 * Exposes the single YouTubePlayerView of its layout as playerView. It binds no variables, so the
 * calling code sets up the player entirely.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {
  public final YouTubePlayerView playerView;

  protected YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
