/*
 * Shows one post image full screen and lets the user share it. The image comes either from a URL
 * list passed in the Intent or, in api mode, from a post fetched by id through
 * CategoryPostRepository. onCreate picks the mode and wires the back, send, WhatsApp and Facebook
 * buttons, but in api mode the wiring waits for the post to arrive in showPost. WhatsApp and
 * Facebook shares load the image as a bitmap through Glide into a target that calls
 * addFrameToBitmap and a Utils share helper. Pressing either one records a share type, which
 * onBackPressed returns as the activity result.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository;
import com.bravalia.qualetec.dailyshare.data.model.response.SinglePost;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class FullScreenImageViewActivity extends AppCompatActivity {


    ImageView contentImage;

    /**
     * Holds facebookShareType or whatsappShareType once a share button is pressed, and is 0 until
     * then.
     */
    int shareType = 0;
    /**
     * Set by the WhatsApp and Facebook handlers and never cleared. While it is true, onBackPressed
     * returns RESULT_OK with shareType.
     */
    boolean shareResultPending = false;
    /**
     * These are the codes put in the shareType result extra: 100 for Facebook and 200 for
     * WhatsApp.
     */
    int facebookShareType = 100;
    int whatsappShareType = 200;
    /**
     * Both stay null unless the launching Intent carries the matching extras.
     */
    String postId = null;
    String api = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_touch_image_view);
        contentImage = findViewById(R.id.iv_content);
        ArrayList<String> stringArrayListExtra;
        readExtrasFromIntent();
        // Api mode needs api to equal the text api and a postId to be present. The early return
        // leaves the buttons unwired until loadSinglePost succeeds or fails.
        if(api!=null&&api.equals("api")&&postId!=null){
            loadSinglePost(postId);
            return;
        }
        // Only the first URL of the list is shown and shared. With no list the image stays empty,
        // but the buttons are still wired.
        stringArrayListExtra = getIntent().getStringArrayListExtra("URI_LIST_DATA");
        if (stringArrayListExtra != null) {
            Glide.with(this).load(stringArrayListExtra.get(0)).into(contentImage);
        }
        findViewById(R.id.ic_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.iv_send).setOnClickListener(this::onSendClicked);
        // The lambdas capture the list, so the share handlers can load the same first URL again as
        // a bitmap.
        findViewById(R.id.iv_whatsapp).setOnClickListener(view->onWhatsappClicked(stringArrayListExtra,view));
        findViewById(R.id.iv_fb).setOnClickListener(view->onFacebookClicked(stringArrayListExtra,view));


    }

    private void readExtrasFromIntent() {
        // An extra is copied only when present, so a missing key leaves its field null.
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            if(getIntent().getStringExtra("postId")!=null){
                postId = getIntent().getStringExtra("postId");
            }
            if(getIntent().getStringExtra("api")!=null){
                api = getIntent().getStringExtra("api");
            }
        }
    }

    /**
     * Package-private so the Glide share targets in this package can call it.
     */
    final Bitmap addFrameToBitmap(Bitmap image) {


        // Decodes the frame drawable and scales it to the image's width and a fixed height: 50 px
        // when the image is at most 400 px wide, 100 px otherwise. For a 720x1280 image the frame
        // becomes 720x100 and the result 720x1380. A 400x300 image gets a 400x50 frame and a
        // 400x350 result.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.bharth_bottom_frame);
        int height = 100;
        if (image.getWidth() <= 400) {
            height = 50;
            bitmap = scaleBitmap(bitmap, image.getWidth(), height);
        } else {
            bitmap = scaleBitmap(bitmap, image.getWidth(), height);
        }
        // The result is as tall as the image plus the frame. The canvas draws the image at the top
        // and the frame from the image's bottom edge down.
        Bitmap resultBmp = Bitmap.createBitmap(image.getWidth(), image.getHeight() + bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new android.graphics.Canvas(resultBmp);
        canvas.drawBitmap(image, 0, 0, null);
        canvas.drawBitmap(bitmap, 0, image.getHeight(), null);


        return resultBmp;
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // With filter set to false, scaling uses nearest-neighbour sampling, so the frame is
        // stretched without smoothing.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
                false);


        return scaledBitmap;
    }

    private void loadSinglePost(String postId) {
        CategoryPostRepository.Companion.getCategoryPostRepository()
                .getSinglePost(new ResponseListner<SinglePost>() {
                    @Override
                    public void onSuccess(@Nullable SinglePost singlePost) {

                        // The reply can arrive after the activity has closed, and returning then
                        // keeps it from touching the views of a finished activity.
                        if (isDestroyed() || isFinishing())
                            return;
                        if(singlePost!=null){
                            showPost(singlePost);
                        }

                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        Log.e("loadSinglePost", "Could not load post " + postId, e);
                        if (isDestroyed() || isFinishing())
                            return;
                        // On failure only the back button is wired, so the send and share buttons
                        // stay without listeners.
                        findViewById(R.id.ic_back).setOnClickListener(FullScreenImageViewActivity.this::onBackClicked);
                    }
                },postId);
    }

    private void onBackClicked(View view) {

        onBackPressed();
    }

    private void onSendClicked(View view) {
        Bitmap bitmap=null;
        if(contentImage!=null&&contentImage.getDrawable()!=null){
            // Shares whatever the image view shows at that moment. The cast needs the drawable to
            // be a BitmapDrawable, and a null bitmap is passed on when nothing is shown yet.
            bitmap = ((BitmapDrawable) contentImage.getDrawable()).getBitmap();
        }
        Utils.shareOnWhatsapp(this,getIntent().getStringExtra("title"),getIntent().getStringExtra("desc"),bitmap,1);
    }

    private void onWhatsappClicked(ArrayList<String> stringArrayListExtra,View view) {
        shareType = whatsappShareType;
        shareResultPending = true;
        // get(0) runs without a size check, so the list must hold at least one entry. The
        // analytics events below are logged even when no load starts.
        if(stringArrayListExtra!=null&&stringArrayListExtra.get(0)!=null) {
            Glide.with(this).asBitmap().load(stringArrayListExtra.get(0)).into(new WhatsappShareTarget(this));
        }
        // Both events use id 0 and the title extra, and the second event name is also logged by
        // the Facebook handlers.
        Analytics.getInstance().logClickCatId(0, "fa_share_photo_post_whatsapp",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
        Analytics.getInstance().logClickCatId(0, "fa_share_daily_status",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
    }


    private void onFacebookClicked(ArrayList<String> stringArrayListExtra,View view) {
        shareType = facebookShareType;
        shareResultPending = true;
        if(stringArrayListExtra!=null&&stringArrayListExtra.get(0)!=null) {
            Glide.with(this).asBitmap().load(stringArrayListExtra.get(0)).into(new FacebookShareTarget(this));
        }
        Analytics.getInstance().logClickCatId(0, "fa_share_menu_post_facebook",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
        Analytics.getInstance().logClickCatId(0, "fa_share_daily_status",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
    }

    @Override
    public void onBackPressed() {
        if (shareResultPending) {
            // The launching Intent is reused as the result data, with shareType added. Without a
            // pending share, the activity finishes with no result set.
            Intent intent = getIntent();
            intent.putExtra("shareType", shareType);
            setResult(RESULT_OK, intent);
            Log.e("onBackpressed", "in");
        }
        finish();
    }

    /**
     * Wires the buttons with post-mode handlers. The WhatsApp and Facebook handlers use the
     * full-screen targets, which share by postId instead of Intent text.
     */
    private void showPost(SinglePost singlePost) {
        String image = singlePost.getImage();
        if(image!=null){
            Glide.with(this).load(image).into(contentImage);
        }
       findViewById(R.id.ic_back).setOnClickListener(this::onBackIconClicked);
       findViewById(R.id.iv_send).setOnClickListener(view-> onSendPostClicked(singlePost,view));
       findViewById(R.id.iv_whatsapp).setOnClickListener(view-> onWhatsappPostClicked(image,view));
       findViewById(R.id.iv_fb).setOnClickListener(view-> onFacebookPostClicked(image,view));

    }

    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    private void onSendPostClicked(SinglePost singlePost, View view) {
        Bitmap bitmap=null;
        if(contentImage!=null&&contentImage.getDrawable()!=null){
            bitmap = ((BitmapDrawable) contentImage.getDrawable()).getBitmap();
        }
        // The post's name serves as the title, but the description still comes from the Intent.
        Utils.shareOnWhatsapp(this,singlePost.getName(),getIntent().getStringExtra("desc"),bitmap,1);
    }

    private void onWhatsappPostClicked(String image,View view) {
        shareType = whatsappShareType;
        shareResultPending = true;
        // A post without an image only logs the analytics events, with no share started.
        if(image!=null) {
            Glide.with(this).asBitmap().load(image).into(new WhatsappFullScreenTarget(this));
        }
        Analytics.getInstance().logClickCatId(0, "fa_share_photo_post_whatsapp",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
        Analytics.getInstance().logClickCatId(0, "fa_share_daily_status",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
    }

    private void onFacebookPostClicked(String image,View view) {
        shareType = facebookShareType;
        shareResultPending = true;
        if(image!=null) {
            Glide.with(this).asBitmap().load(image).into(new FacebookFullScreenTarget(this));
        }
        Analytics.getInstance().logClickCatId(0, "fa_share_menu_post_facebook",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
        Analytics.getInstance().logClickCatId(0, "fa_share_daily_status",
                getIntent().getStringExtra("title"), "full_screen_image_activity");
    }
}
