package app.network2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A custom Html.ImageGetter that uses Picasso to load images from a URL.
 * This class is intended for simple image loading within a TextView and is not used for base64 encoded images.
 */
public class PlainImageGetter implements Html.ImageGetter {

	/**
	 * Re-set with its own text once an image arrives, to force layout again.
	 */
	private TextView textView;
	private Context context;

	/**
	 * Constructor for PlainImageGetter.
	 *
	 * @param textView The TextView in which the image will be displayed.
	 * @param context The context for accessing resources and screen dimensions.
	 */
	public PlainImageGetter(TextView textView, Context context) {
		this.textView = textView;
		this.context = context;
	}

	/**
	 * Every source is treated as a URL; data URIs are not decoded here.
	 */
	@Override
	public Drawable getDrawable(String source) {

		// Create a target to handle the loaded bitmap from Picasso.
		PlainImageTarget imageTarget = new PlainImageTarget();

		// Load the image from the given URL using Picasso.
		Picasso.get().load(source).placeholder(R.drawable.img_loading).into(imageTarget);

		// Return the target drawable. The actual image is set once the bitmap has loaded.
		return imageTarget;
	}

	/**
	 * An inner class that implements the Picasso Target interface to handle the loaded bitmap.
	 * This class also extends BitmapDrawable, making it directly usable as a drawable.
	 */
	private class PlainImageTarget extends BitmapDrawable implements Target {
		/**
		 * Null until Picasso delivers the bitmap.
		 */
		protected Drawable drawable;

		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
			// When the bitmap is loaded, create a new BitmapDrawable and apply it.
			BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
			applyDrawable(bitmapDrawable);
		}

		/**
		 * On failure the drawable stays empty and draws nothing.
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
			// The context must be a HomeActivity or this cast throws.
			HomeActivity activity = (HomeActivity) context;
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Images are sized by display width, not view width.
			int width = metrics.widthPixels;

			this.drawable = image;
			// Set the bounds to the full screen width and half of it as height.
			this.drawable.setBounds(0, 0, width, width / 2);
			// Example: width 1080 sets bounds 1080 by 540 for both drawables.
			this.setBounds(0, 0, width, width / 2);

			// Without this the TextView keeps the earlier zero-size bounds.
			if(textView != null) {
				// Invalidate the TextView to force a redraw with the new image.
				textView.setText(textView.getText());
			}
		}

		@Override
		public void onPrepareLoad(Drawable arg0) {
			// This method is part of the Target interface. No action is needed here.
		}

		/**
		 * Draws the wrapped drawable onto the canvas.
		 *
		 * @param canvas The canvas on which to draw the drawable.
		 */
		@Override
		public void draw(Canvas canvas) {
			// Guards the draw before the load has finished.
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}
	}
}
