/*
 * Holds the five views of the PDF download screen as public final fields, filled once by a
 * subclass constructor and never reassigned afterwards. The subclass locates the views in the
 * inflated layout and passes them here, together with the count of observed fields that
 * ViewDataBinding uses to size its listener table.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_dorrotec_pdf_download binding: back, download and my-PDF buttons, the
 * profile name and the progress overlay; FragmentDorrotecPdfDownloadBindingImpl binds them.
 */
public abstract class FragmentDorrotecPdfDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnMyPdf;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Only stores what it is given, so the subclass decides which view lands in which field purely
   * by argument order; passing two buttons the other way round would bind them to the wrong fields
   * with no error.
   */
  protected FragmentDorrotecPdfDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      Button btnDownload,
      Button btnMyPdf,
      TextView tvProfileName,
      LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnDownload = btnDownload;
    this.btnMyPdf = btnMyPdf;
    this.tvProfileName = tvProfileName;
    this.progressLayout = progressLayout;
  }
}
