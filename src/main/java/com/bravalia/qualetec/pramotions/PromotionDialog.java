/*
 * Shows a popup that cannot be cancelled, fetches promotions for the POPUP placement and displays
 * the first eligible app's banner, title and description. The constructor shows the dialog at
 * once; onCreate sets the layout and starts the fetch, and onSuccess hands either display or
 * closing to the main-thread executor. Every outcome (shown, nothing eligible, or a failed fetch)
 * stores today's date through updatePramotionStatus. There is no callback, so the only visible
 * result is the dialog staying open or closing.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;
import com.promotion_lib.model.AppPromotionData;
import com.promotion_lib.model.PromotionResponseData;

import app.listener.PromotionListener;

import app.promotion.AppExecutors;

import app.promotion.PromotionRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PromotionDialog extends Dialog implements PromotionListener {

    private final Activity activity;
    private static final String TAG = "popup_promotion";

    /**
     * show() triggers onCreate, which starts the fetch, so constructing the dialog is enough to
     * run the whole flow.
     */
    public PromotionDialog(Activity context) {
        super(context);
        this.activity = context;
        show();
    }

    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pramotion_dialog);
        // Back presses and outside taps cannot dismiss it, so it closes only through its own click
        // handlers or the result paths below.
        this.setCancelable(false);
        PromotionRepository.getInstance().fetchPromotions(activity, "POPUP", "", "com.bravalia.hindicalenders", this);
    }

    @Override
    public void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();

    }

    /**
     * Hides the progress layout, shows the content and binds the click handlers. The image and the
     * action button open the app link, while the cancel button only dismisses. Each of the three
     * logs an analytics click first.
     */
    private void showPramotionDialog(AppPromotionData appPromotionData) {

        if (appPromotionData == null) {
            updatePramotionStatus();
            close();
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
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.iv_image, "pramotion_image", "exit_promotion_dailog");
                dismiss();
                String fireIntentUrl = appPromotionData.getAppURL() + appPromotionData.getBundleId();
                if (fireIntentUrl.length() > 0) {
                    Utils.gotoLink(Utils.getProperUrl(fireIntentUrl), activity);
                }
            }
        });

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_desc = findViewById(R.id.tv_desc);
        Button bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.bt_cancel, "fa_popup_promotion_cancel_ click", "exit_promotion_dailog");
                dismiss();
            }
        });

        Button bt_action = findViewById(R.id.bt_action);
        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.bt_action, "fa_popup_promotion_install_click", "exit_promotion_dailog");
                // The link is the formatted app URL followed by the bundle id; here the link is
                // opened before the dialog is dismissed.
                String actionUrl = appPromotionData.getAppURL() + appPromotionData.getBundleId();
                if (actionUrl.length() > 0) {
                    Utils.gotoLink(Utils.getProperUrl(actionUrl), activity);
                }
                dismiss();

            }
        });
        if (appPromotionData.getTitle() != null) {
            tv_title.setText(appPromotionData.getTitle());
        }
        if (appPromotionData.getDescription() != null) {
            tv_desc.setText(appPromotionData.getDescription());
        }
        // Like the title, the banner URL is null-checked before its length is read.
        if (appPromotionData.getBannerURL() != null && appPromotionData.getBannerURL().length() > 0) {
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity).load(appPromotionData.getBannerURL()).into(imageView);
            }
        }

        // Records today's date once the content has been bound, in the same way the close paths
        // do.
        updatePramotionStatus();
    }

    /**
     * Formats the current date in the default time zone as a zero-padded year-month-day string and
     * saves it through setValidPramotionDate.
     */
    private void updatePramotionStatus() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        String strDate = formatter.format(now);
        PreferenceUtills.getInstance(activity).setValidPramotionDate(strDate);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccess(List<PromotionResponseData> data) {
        int size = data.size();
        Log.d(TAG, "data :" + data.toString());
        boolean flag = false;
        AppPromotionData appPromotionData = null;
        for (int i = 0; i < size; i++) {
            appPromotionData = data.get(i).getAppToPromoteObject();
            appPromotionData.setBundleId(Utils.formattingPromotionAppBundleId(appPromotionData.getBundleId()));
            if (appPromotionData.isStatus() && data.get(i).isPopup() && !Utils.appInstalledOrNo(appPromotionData.getBundleId(), activity)) {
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
            // Display or closing is posted to the main-thread executor, so the view changes run
            // there whatever thread delivered this result.
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (finalFlag) {
                        showPramotionDialog(finalAppPromotionData);
                    } else {
                        updatePramotionStatus();
                        close();
                    }
                }
            });
        } else {
            updatePramotionStatus();
            close();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        updatePramotionStatus();
        close();
    }
}
