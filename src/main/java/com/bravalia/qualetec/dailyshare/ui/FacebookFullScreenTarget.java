/*
 * A Glide target that takes the post image once it has loaded as a bitmap, adds the activity's
 * bottom frame and passes the result to the full-screen share helper. It sends the activity's
 * postId and tags the share for Facebook.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravalia.qualetec.Utilis.Utils;

class FacebookFullScreenTarget extends CustomTarget<Bitmap> {
    final FullScreenImageViewActivity activity;

    FacebookFullScreenTarget(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing loaded is kept after onResourceReady, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = activity.addFrameToBitmap(resource);
        Utils.shareToAppsFullScreen(activity,  bitmap, activity.postId,"Facebook");
    }
}
