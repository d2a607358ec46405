package app.network2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A custom Html.ImageGetter that loads image URLs with Picasso and decodes
 * base64-encoded data URIs directly.
 */
public class CustomImageGetter implements Html.ImageGetter {

    /**
     * Redrawn by resetting its own text, which makes the TextView ask for drawables again.
     */
    private final TextView textView;
    private final Context context;

    /**
     * Constructor for CustomImageGetter.
     *
     * @param textView The TextView in which the image will be displayed.
     * @param context The context for accessing resources and screen dimensions.
     */
    public CustomImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    /**
     * Data URIs are decoded at once on the calling thread; any other source is loaded
     * asynchronously and drawn later.
     */
    @Override
    public Drawable getDrawable(String source) {
        // Create a container drawable to hold the actual image drawable.
        ScaledDrawable container = new ScaledDrawable();

        // Check if the source is a base64 encoded image.
        if (source.startsWith("data:image")) {
            // Extract the base64 string from the source.
            String base64Image = source.substring(source.indexOf(",") + 1);

            // Decode the base64 string into a byte array and then a Bitmap.
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
            // Yields null for bytes that are not a decodable image, and the else branch below
            // handles that.
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            // On failure the empty container is returned with zero bounds, so nothing shows.
            if (decodedBitmap != null) {
                int bitmapWidth = decodedBitmap.getWidth();
                int bitmapHeight = decodedBitmap.getHeight();

                Log.d("CustomImageGetter", "Bitmap width: " + bitmapWidth + ", height: " + bitmapHeight);

                Resources resources = context.getResources();
                Drawable sizedDrawable = new BitmapDrawable(resources, decodedBitmap);
                // Native pixel size; unlike URL images these are not scaled to screen width.
                sizedDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);

                container.setWrappedDrawable(sizedDrawable);
                // Resetting the text makes the TextView lay out the new bounds again.
                textView.setText(textView.getText());

            } else {
                // The container stays empty but is still returned, so the text still renders.
                Log.e("ImageGetter", "Failed to decode base64 image.");
            }

            // Return the container drawable.
            return container;

        } else {
            // If it's not a base64 image, use Picasso to load it from a URL.
            TextImageTarget imageTarget = new TextImageTarget();
            // Shows the loading placeholder until the bitmap arrives in c.
            Picasso.get().load(source).placeholder(R.drawable.img_loading).into(imageTarget);
            // Starts with no wrapped drawable, so draw paints nothing until the load completes.
            return imageTarget;
        }
    }

    /**
     * An inner class that implements the Picasso Target interface to handle the loaded bitmap.
     * This class also extends BitmapDrawable, making it directly usable as a drawable.
     */
    private class TextImageTarget extends BitmapDrawable implements Target {
        /**
         * Null until the bitmap is loaded; draw checks for that.
         */
        protected Drawable drawable;

        /**
         * Success callback from Picasso with the loaded bitmap.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // When the bitmap is loaded, create a new BitmapDrawable and apply it.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            applyDrawable(bitmapDrawable);
        }

        /**
         * Load failures are ignored and the drawable stays blank.
         */
        @Override
        public void onBitmapFailed(Exception arg0, Drawable arg1) {
        }

        /**
         * Sets the bounds of the loaded drawable and invalidates the TextView to redraw it.
         *
         * @param image The drawable to be set.
         */
        public void applyDrawable(Drawable image) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Fails with ClassCastException unless the context is a HomeActivity.
            HomeActivity activity = (HomeActivity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Full display width in pixels, whatever the TextView width is.
            int width = metrics.widthPixels;

            this.drawable = image;
            // Set the bounds to the full screen width and half of it as height.
            this.drawable.setBounds(0, 0, width, width / 2);
            // The outer drawable needs the same bounds, or the TextView keeps the old size for
            // layout.
            this.setBounds(0, 0, width, width / 2);

            if (textView != null) {
                // Invalidate the TextView to force a redraw with the new image.
                textView.setText(textView.getText());
            }
        }

        /**
         * Only the wrapped image is painted, never this drawable's own bitmap.
         */
        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        /**
         * Placeholder callback; the placeholder is not shown inside the text.
         */
        @Override
        public void onPrepareLoad(Drawable arg0) {
            // This method is part of the Target interface. No action is needed here.
        }
    }
}
