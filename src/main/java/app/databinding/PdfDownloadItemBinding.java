/*
 * Holds a row's image, container and file-name views and offers static inflate methods that create
 * its binding from R.layout.item_pdf_download. The three-argument inflate takes the default
 * component from DataBindingUtil and delegates to the deprecated overload. That overload calls
 * inflateInternal, which inflates the layout and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Base of the item_pdf_download binding: its views and variables; AttachmentItemBinding binds them.
 */
public abstract class PdfDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.RelativeLayout lyAttachMain;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFileName;

  /**
   * The views arrive already mapped by the subclass, in the order the fields are declared.
   */
  protected PdfDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.RelativeLayout lyAttachMain,
      com.google.android.material.textview.MaterialTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.lyAttachMain = lyAttachMain;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static PdfDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) uses parent for layout parameters without
    // attaching the row, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged, and the annotation allows it
    // to be null.
    return ViewDataBinding.<PdfDownloadItemBinding>inflateInternal(inflater, R.layout.item_pdf_download, root, attachToRoot, component);
  }
}
