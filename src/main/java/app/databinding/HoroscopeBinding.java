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
 * Base of the horoscope_layout_main binding: its views and variables; HoroscopeBindingImpl binds them.
 */
public abstract class HoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView horodate;

  @NonNull
  public final ImageView ivHorosign;

  @NonNull
  public final FrameLayout frameSign;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout lyHoroscope;

  @NonNull
  public final LinearLayout layoutSecondAction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout layoutFirstAction;

  @NonNull
  public final TextView tvRashiContent;

  @NonNull
  public final TextView tvRashiName;

  @NonNull
  public final TextView tvSelectRashi;

  @Nullable
  protected app.action.ClickHandler clickHandler;

  protected HoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView horodate,
      ImageView ivHorosign,
      FrameLayout frameSign,
      RelativeLayout rootLayout,
      LinearLayout lyHoroscope,
      LinearLayout layoutSecondAction,
      ProgressBar progress,
      LinearLayout layoutFirstAction,
      TextView tvRashiContent,
      TextView tvRashiName,
      TextView tvSelectRashi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horodate = horodate;
    this.ivHorosign = ivHorosign;
    this.frameSign = frameSign;
    this.rootLayout = rootLayout;
    this.lyHoroscope = lyHoroscope;
    this.layoutSecondAction = layoutSecondAction;
    this.progress = progress;
    this.layoutFirstAction = layoutFirstAction;
    this.tvRashiContent = tvRashiContent;
    this.tvRashiName = tvRashiName;
    this.tvSelectRashi = tvSelectRashi;
  }

  public abstract void setClickHandler(@Nullable app.action.ClickHandler handler);
}
