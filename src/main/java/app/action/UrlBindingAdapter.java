/*
 * Binding adapter that loads an image from a URL string into an ImageView with Glide.
 */
package app.action;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class UrlBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void loadUrlImage(ImageView view, String urlPath) {
        Glide.with(view.getContext())
                .load(urlPath)
                .into(view);
    }
}
