/*
 * A confirmation dialog with allow and deny buttons that shows itself as soon as it is
 * constructed, unless the activity is already finishing. onCreate runs on that first show and
 * binds each button to a handler that dismisses the dialog and then reports the choice to the
 * listener. onStart widens the window to full width, and detaching from the window dismisses the
 * dialog if it is still up.
 */
package com.bravalia.qualetec.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class ExitPromotionDialog extends Dialog {

    private final String tag = "ExitPromotionDialog";
    private Activity activity;
    private ExitPromotionListener listener;


    public ExitPromotionDialog(
      Activity activity,
      ExitPromotionListener listener) {

        // The listener is stored before show(), because show() triggers onCreate and the buttons
        // must have a listener to report to once they are wired.
        super(activity);
        this.activity = activity;
        this.listener = listener;
        // Showing a dialog on a finishing activity fails to attach its window, so the dialog then
        // simply never appears.
        if (!activity.isFinishing()) {

            show();
        }
    }



    private void onAllowClicked(View view) {
        // Dismissing before the callback lets the listener open another screen or dialog without
        // this one still on top.
        dismiss();
        if (listener != null) {

            listener.onAllow();
        }
    }

    private void onDenyClicked(View view) {
        dismiss();
        if (listener != null) {

            listener.onDeny();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.permission_cinfirm_dailog);

        View tv_allow = findViewById(R.id.tv_allow);
        View tv_cancel = findViewById(R.id.tv_no);

        tv_allow.setOnClickListener(view -> onAllowClicked(view));
        tv_cancel.setOnClickListener(view -> onDenyClicked(view));

    }

    @Override
    public void onDetachedFromWindow() {
        // Guarded by isShowing so that a dialog already closed by a button is not dismissed twice.
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart because the window is attached by then; the width fills the screen and
        // the height follows the layout.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface ExitPromotionListener {

        void onDeny();

        void onAllow();
    }

}
