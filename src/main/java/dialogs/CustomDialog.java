package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A plain dialog without a title bar, for screens that show their own content in it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // Must run before any content is set, since window features cannot be requested after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Told when the dialog's owner should close it.
     */
    public interface DismissListener {
        void dismiss();
    }
}
