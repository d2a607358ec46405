/*
 * Shows one banner slide inside a pager and decides what a tap on it does. newInstance packs the
 * banner's strings and share flag into the argument bundle and sets the listener field directly.
 * onCreate reads the bundle back into the public fields, and onCreateView draws them and wires the
 * two click handlers. A tap on the image hands link and desc to the listener when a link exists;
 * otherwise the image is fetched as a bitmap and shared, which is also what the share row does.
 */
package com.bravalia.qualetec.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BannerSliderFragment extends Fragment {

    /**
     * Filled from the argument bundle in onCreate; they stay null, and shareable stays false, when
     * no arguments were set.
     */
    public String imageUrl;
    public String title;
    public String link,desc;
    public boolean shareable;
    /**
     * Per banner, set by newInstance; not kept across recreation.
     */
    private BannerActionListener listener;

    /**
     * The click is logged before any check. A non-empty link wins over sharing, so a banner with
     * both a link and an image never shares on image tap. With both empty, only the log line runs.
     */
    private void onImageClick(View view) {
        Analytics.getInstance().logClick(0,"fa_banner_click","banner");

        if (link != null && !"".equals(link)) {
            // listener is null after recreation, so the click is then ignored.
            if (listener != null) {
                listener.onBannerAction(link,desc);
            }
            Log.e("linkkk",link);
        } else {
            Log.e("linkkk","empty");
            if (imageUrl != null && !"".equals(imageUrl)) {
                shareImage(title, imageUrl);
            }
        }
    }

    private void onShareClick(View view) {
        // The analytics event is logged right after the asynchronous load is started, before the
        // bitmap arrives, so it counts share attempts rather than completed shares.
        if (imageUrl != null && !"".equals(imageUrl)) {
            shareImage(title, imageUrl);
            Analytics.getInstance().logClick(0,"fa_banner_whatsapp_ click","banner");
        }
    }

    /**
     * The keys written here must match the keys onCreate reads; a mismatch leaves that field null.
     * The listener cannot go into the Bundle, so it is assigned straight to the instance.
     */
    public static BannerSliderFragment newInstance(BannerActionListener bannerActionListener,String imageUrl, String title,String desc, String link, boolean shareable) {

        BannerSliderFragment bannerSliderFragment = new BannerSliderFragment();

        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        args.putString("title", title);
        args.putString("link", link);
        args.putBoolean("is_shareable", shareable);
        args.putString("desc", desc);

        bannerSliderFragment.setArguments(args);
        bannerSliderFragment.listener=bannerActionListener;

        return bannerSliderFragment;
    }

    /**
     * Glide decodes the URL into a Bitmap off the main thread and calls onResourceReady when it is
     * done. Because the request is bound to this fragment, Glide clears it if the fragment is
     * destroyed first, and no share happens.
     */
    public void shareImage(String title, String imageUrl) {
        Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
         @Override
         public void onLoadCleared(@Nullable Drawable drawable) {

         }



         @Override
         public void onResourceReady(
           @NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
             // The title comes from the parameter, but desc is read from the field set in
             // onCreate.
             Utils.shareOnWhatsapp(getActivity(), title,desc,bitmap, 0);


         }
     });


    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made without newInstance; the resulting
        // exception is swallowed and the fields keep their defaults.
        try {
            imageUrl = getArguments().getString("image_url");
            title = getArguments().getString("title");
            link = getArguments().getString("link");
            desc = getArguments().getString("desc");

            // Defaults to false, which hides the share row when the flag is absent.
            shareable = getArguments().getBoolean("is_shareable", false);

        } catch (Exception ignored) {

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_slider_item, container, false);

        ImageView imageView = rootView.findViewById(R.id.img);
        RelativeLayout ly_img_share = rootView.findViewById(R.id.ly_img_share);
        ImageView imgShare = rootView.findViewById(R.id.imgShare);
        TextView texttitle = rootView.findViewById(R.id.bannerTitle);
        TextView tv_share = rootView.findViewById(R.id.tv_share);
        tv_share.setText(getString(R.string.share));
        texttitle.setText(title);

        Glide.with(rootView.getContext()).load(imageUrl).into(imageView);

        // INVISIBLE rather than GONE keeps the share row's space, so every slide lays out the same
        // whether or not it can be shared.
        ly_img_share.setVisibility(shareable ? View.VISIBLE : View.INVISIBLE);

        imageView.setOnClickListener(v -> onImageClick(v));
        ly_img_share.setOnClickListener(v -> onShareClick(v));
        return rootView;
    }

    /**
     * Receives the banner's link and description when a banner that has a link is tapped.
     */
    public  interface BannerActionListener {
        void onBannerAction(String url,String desc);
    }
}
