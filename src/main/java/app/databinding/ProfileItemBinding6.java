/*
 * Holds two images and two nested bindings. followLayout has the UserCardBinding2 type that
 * ProfileFollowBindingImpl extends, and profileView uses ProgressListBinding5. The constructor
 * only stores what the subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressListBinding5 profileView;

  @NonNull
  public final UserCardBinding2 followLayout;

  protected ProfileItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, ProgressListBinding5 profileView,
      UserCardBinding2 followLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.profileView = profileView;
    this.followLayout = followLayout;
  }
}
