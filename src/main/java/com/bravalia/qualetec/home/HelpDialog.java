/*
 * A help dialog that shows itself on construction and can be closed with the back key. On first
 * show, onCreate sets the help layout and setupViews wires a message row that opens a WhatsApp
 * chat to the phone number in a string resource, a cancel icon that closes the dialog, and a
 * Lottie animation. onStart stretches the window to full width, and detaching from the window
 * closes the dialog if it is still showing.
 */
package com.bravalia.qualetec.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class HelpDialog extends Dialog {
    private final Activity activity;

    public HelpDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setCancelable(true);
        // show() runs onCreate, so the views in setupViews only exist after this call; nothing may
        // use them earlier in the constructor.
        show();
    }

    /**
     * Shared by the cancel icon and by onDetachedFromWindow, so the dialog is dismissed only while
     * it is actually showing.
     */
    private void dismissIfShowing() {

        if (isShowing()) {
            this.dismiss();
        }
    }

    private static void onAnimationUpdate(ValueAnimator valueAnimator) {

    }

    private void setupViews() {

        LinearLayout ll_message = this.findViewById(R.id.ly_message);

        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number comes from a string resource, so changing the contact only
                // needs a resource edit.
                String url = String.format("https://api.whatsapp.com/send?phone=%s&text%s",
                        activity.getString(R.string.dorrotec_ph_number), "");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the chat open as a separate task from the app's own back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(i);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Install Whatsapp", Toast.LENGTH_LONG).show();

                }
            }
        });
        ImageView ivCancel = this.findViewById(R.id.cancel_help);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissIfShowing();
            }
        });
        LottieAnimationView imageView = this.findViewById(R.id.lot_image);
        imageView.addAnimatorUpdateListener(animator -> onAnimationUpdate(animator));
        imageView.playAnimation();
        imageView.resumeAnimation();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.help_dialog);
        // Must follow setContentView, because findViewById returns null until the layout is set
        // and the listener calls would then throw.
        setupViews();

    }

    @Override
    public void onDetachedFromWindow() {
        dismissIfShowing();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Same window sizing as the other home dialogs: full width, with height wrapping the
        // content.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
