/*
 * Shows a dialog at app exit that fetches promotions for the EXIT placement, then either displays
 * the first eligible app or reports failure to a callback supplied by the caller. The constructor
 * shows the dialog at once, which runs onCreate; onCreate sets the layout and starts the fetch
 * with this dialog as listener. onSuccess picks an entry and posts the view work to the
 * main-thread executor. onFailure, and each path in onSuccess that finds no usable entry, closes
 * the dialog and calls OnExitPramotionFail. The activity and callback fields are shared by all
 * these paths, and clean() drops both.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;
import com.promotion_lib.model.AppPromotionData;
import com.promotion_lib.model.PromotionResponseData;

import app.listener.PromotionListener;

import app.promotion.AppExecutors;

import app.promotion.PromotionRepository;

import java.util.List;
import java.util.Objects;

public class ExitPramotionDialog extends Dialog implements PromotionListener {

    private final String TAG = "ExitPromotionDialog";
    private Activity activity;
    /**
     * Receives the exit and failure events; it is null after clean(), so each use below checks for
     * null first.
     */
    private ExitPramotionDialog.failBack callBack;

    public interface failBack {
        void OnExitClick();

        void OnExitPramotionFail();

        void onClickInstall(String packageName);
    }

    /**
     * The dialog shows only while the activity is not finishing; if it is not shown, onCreate
     * never runs, so no fetch starts and no callback fires.
     */
    public ExitPramotionDialog(Activity context, ExitPramotionDialog.failBack callBack) {
        super(context);
        this.activity = context;
        this.callBack = callBack;
        if (!activity.isFinishing()) {
            this.show();
        }
    }

    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Clears both references so the dialog no longer holds the activity or the callback; any
     * result that arrives afterwards closes the dialog without notifying anyone.
     */
    public void clean() {
        activity = null;
        callBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_pramotion_dialog_layout);
        // Passes this dialog as the listener, so onSuccess or onFailure decides what happens next;
        // the layout is set first because those paths look up views by id.
        PromotionRepository.getInstance().fetchPromotions(activity, "EXIT", "", "com.bravalia.hindicalenders", this);
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();

    }

    /**
     * Swaps the progress layout for the content layout, binds the title, description and icon, and
     * wires three click handlers. The image and the install view both dismiss the dialog and open
     * the app link; only the exit view notifies the callback.
     */
    private void showPramotionDialog(AppPromotionData appPromotionData) {

        if (appPromotionData == null) {
            close();
            if (callBack != null) {
                callBack.OnExitPramotionFail();
            }
        }

        LinearLayout ly_Progress = findViewById(R.id.ly_progress);
        if (ly_Progress != null) {
            ly_Progress.setVisibility(View.GONE);
        }
        LinearLayout Ly_content = findViewById(R.id.ly_content);
        if (Ly_content != null) {
            Ly_content.setVisibility(View.VISIBLE);
        }
        ImageView imageView = findViewById(R.id.iv_image);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_desc = findViewById(R.id.tv_des);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.iv_image, "pramotion_image", "exit_promotion_dailog");
                dismiss();
                // The link is the formatted app URL followed by the bundle id, and it is opened
                // only when that joined string is non-empty.
                String fireIntentUrl = appPromotionData.getAppURL() + appPromotionData.getBundleId();
                if (fireIntentUrl.length() > 0) {
                    Utils.gotoLink(Utils.getProperUrl(fireIntentUrl), activity);
                }
            }
        });

        View tvInstall = findViewById(R.id.tv_install);
        tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                String fireIntentUrl = appPromotionData.getAppURL() + appPromotionData.getBundleId();
                if (fireIntentUrl.length() > 0) {
                    Utils.gotoLink(Utils.getProperUrl(fireIntentUrl), activity);
                }
            }
        });

        View tvExit = findViewById(R.id.tv_exit);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.OnExitClick();
                }
            }
        });

        if (appPromotionData.getTitle() != null) {
            tv_title.setText(appPromotionData.getTitle());
        }
        if (appPromotionData.getDescription() != null) {
            tv_desc.setText(appPromotionData.getDescription());
        }

        if (appPromotionData.getIconURL() != null && appPromotionData.getIconURL().length() > 0) {
            // Glide is handed the activity only while the activity is set and not finishing;
            // otherwise the icon is simply not loaded.
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity).load(appPromotionData.getIconURL()).into(imageView);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        // Makes the window full width, with its height wrapping the content; requireNonNull throws
        // if the dialog has no window at this point.
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccess(List<PromotionResponseData> data) {
        int size = data.size();
        Log.d("ExitPromotionDialog", "data :" + data.toString());
        boolean flag = false;
        AppPromotionData appPromotionData = null;
        for (int i = 0; i < size; i++) {
            appPromotionData = data.get(i).getAppToPromoteObject();
            appPromotionData.setBundleId(Utils.formattingPromotionAppBundleId(appPromotionData.getBundleId()));
            if (appPromotionData.isStatus() && data.get(i).isExit() && !Utils.appInstalledOrNo(appPromotionData.getBundleId(), activity)) {
                flag = true;
                break;
            }
        }

        AppPromotionData finalAppPromotionData = appPromotionData;
        // An empty list leaves nothing to promote
        String appURL = finalAppPromotionData == null ? "" : Utils.formattingPromotionAppUrl(finalAppPromotionData.getAppURL());
        if (appURL.length() > 0) {
            finalAppPromotionData.setAppURL(appURL);
            boolean finalFlag = flag;
            // Showing or closing is posted to the main-thread executor, so the view work runs
            // there whatever thread delivered this result.
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (finalFlag) {
                        showPramotionDialog(finalAppPromotionData);
                    } else {
                        close();
                        if (callBack != null) {
                            callBack.OnExitPramotionFail();
                        }
                    }
                }
            });
        } else {
            close();
            if (callBack != null) {
                callBack.OnExitPramotionFail();
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        close();
        if (callBack != null)
            callBack.OnExitPramotionFail();
    }
}
