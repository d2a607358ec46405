package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the HoroscopeBinding binding: its views and variables; HoroscopeBindingImpl binds them.
 */
public abstract class HoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView horodate;

  @NonNull
  public final ImageView ivHorosign;

  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final RelativeLayout view0;

  @NonNull
  public final LinearLayout lyHoroscope;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final TextView tvRashiContent;

  @NonNull
  public final TextView tvRashiName;

  @NonNull
  public final TextView tvSelectRashi;

  protected HoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView horodate,
      ImageView ivHorosign,
      FrameLayout view1,
      RelativeLayout view0,
      LinearLayout lyHoroscope,
      LinearLayout view3,
      ProgressBar progress,
      LinearLayout view2,
      TextView tvRashiContent,
      TextView tvRashiName,
      TextView tvSelectRashi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horodate = horodate;
    this.ivHorosign = ivHorosign;
    this.view1 = view1;
    this.view0 = view0;
    this.lyHoroscope = lyHoroscope;
    this.view3 = view3;
    this.progress = progress;
    this.view2 = view2;
    this.tvRashiContent = tvRashiContent;
    this.tvRashiName = tvRashiName;
    this.tvSelectRashi = tvSelectRashi;
  }
}
