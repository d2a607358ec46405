/*
 * Holds the views of a panchang share layout and the PanchangShareData it displays. The views are
 * an image, header, date, details and footer sections, a scroll container and a watermark. The
 * data is set through the abstract setPanchangData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.panchangshare.PanchangShareData;

public abstract class PanchangShareBinding extends ViewDataBinding {
  public final ImageView shareImage;

  public final LinearLayout headerLayout;

  public final RelativeLayout dateLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout footerLayout;

  public final NestedScrollView contentScroll;

  /**
   * watermarkLayout and watermarkText are separate fields, so the watermark's container and its
   * text can be changed independently.
   */
  public final RelativeLayout watermarkLayout;

  public final TextView watermarkText;

  protected PanchangShareData mPanchangData;

  /**
   * dateLayout and watermarkLayout are both RelativeLayout, and headerLayout, detailsLayout and
   * footerLayout are all LinearLayout, so the subclass must keep this parameter order.
   */
  protected PanchangShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareImage, LinearLayout headerLayout, RelativeLayout dateLayout,
      LinearLayout detailsLayout, LinearLayout footerLayout, NestedScrollView contentScroll,
      RelativeLayout watermarkLayout, TextView watermarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImage = shareImage;
    this.headerLayout = headerLayout;
    this.dateLayout = dateLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.contentScroll = contentScroll;
    this.watermarkLayout = watermarkLayout;
    this.watermarkText = watermarkText;
  }

  public abstract void setPanchangData(PanchangShareData panchangData);
}
