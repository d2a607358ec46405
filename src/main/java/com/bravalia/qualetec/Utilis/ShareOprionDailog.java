/*
 * A share-choice dialog that shows itself as soon as it is built, unless the host activity is
 * already finishing. Its layout offers a text entry and an image entry. Each tap dismisses the
 * dialog first and then calls the matching method on the callback, if one is still held. clean()
 * drops both references, so later taps reach no callback.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class ShareOprionDailog extends Dialog {
    private final String TAG = "ExitPromotionDialog";
    private Activity activity;
    private IShareOprionDailog callBack;

    public ShareOprionDailog(Activity activity, IShareOprionDailog callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;
        // Because of the finishing check, the caller can get back a dialog that was never shown.
        if (!activity.isFinishing()) {
            show();
        }
    }

    private void close() {
        if (isShowing()) dismiss();
    }

    public void clean() {
        activity = null;
        callBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_layout_share_option);
        findViewById(R.id.tv_share_text).setOnClickListener(v -> {
            dismiss();
            // callBack is null after clean(), so in that case the tap only dismisses the dialog.
            if(callBack != null) {
                callBack.onShareTextclick();
            }
        });
        findViewById(R.id.tv_share_Image).setOnClickListener(v -> {
            dismiss();
            if(callBack != null) {
                callBack.onShareImageClick();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) dismiss();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, once the window exists, and stretches the dialog to full width with
        // its height fitted to the content. requireNonNull throws if there is no window.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface IShareOprionDailog {
        void onShareTextclick();
        void onShareImageClick();
    }
}
