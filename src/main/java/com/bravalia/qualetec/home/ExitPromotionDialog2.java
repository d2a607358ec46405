/*
 * Builds a title-less confirmation dialog that shows itself as soon as it is constructed, unless
 * the owning activity is already finishing. Its message joins two string resources, the app name
 * and a description. Each of its two buttons closes the dialog and then reports the choice through
 * the optional ExitDialogListener. The window is stretched to full width when it starts.
 */
package com.bravalia.qualetec.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class ExitPromotionDialog2 extends Dialog {
    private final String TAG = "ExitPromotionDialog";
    private ExitDialogListener listener;
    private Activity activity;

    /**
     * Callers only construct it: show() runs here, which triggers onCreate, so nothing else is
     * needed to display it.
     */
    public ExitPromotionDialog2(Activity context, ExitDialogListener exitLoginListener) {
        super(context);
        this.activity = context;
        this.listener = exitLoginListener;
        if (!context.isFinishing())
            this.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_cinfirm_dailog);
        TextView infoTV = (TextView) findViewById(R.id.tv_info);

        infoTV.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.login_description));

        findViewById(R.id.tv_allow).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener never runs while this dialog
                // is still on screen; a null listener just closes it.
                dismiss();
                if (listener != null) {
                    listener.onAllow();
                }
            }
        });

        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDeny();
                }
            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        // Closes the dialog if its window is detached while still showing.
        if (ExitPromotionDialog2.this.isShowing()) {
            ExitPromotionDialog2.this.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the layout is inflated: width fills the screen and height fits the content; a
        // missing window throws NullPointerException.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    public interface ExitDialogListener {
        void onAllow();

        void onDeny();
    }
}
