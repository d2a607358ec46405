/*
 * A Glide target that frames the loaded bitmap and shares it tagged for Facebook. Name, title,
 * description and language come from the activity's launching Intent.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravalia.qualetec.Utilis.Utils;

class FacebookShareTarget extends CustomTarget<Bitmap> {
    final FullScreenImageViewActivity activity;

    FacebookShareTarget(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = activity.addFrameToBitmap(resource);
        // Two line breaks are placed on each side of the description, and a missing desc extra
        // becomes the text null through string concatenation.
        Utils.shareToApps(activity,  bitmap, activity.getIntent().getStringExtra("name"),activity.getIntent().getStringExtra("title"), "\n" + "\n" + activity.getIntent().getStringExtra("desc") + "\n" + "\n", "Facebook",activity.getIntent().getStringExtra("language"));
    }
}
