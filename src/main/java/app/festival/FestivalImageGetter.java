/*
 * Supplies images for Html.fromHtml text. Each image tag gets a blank drawable returned at once,
 * which Picasso fills when the bitmap downloads. The loaded image is stretched to the full screen
 * width and half that height. The TextView's text is then set again so it lays out with the new
 * size. The context must be a HomeActivity, because the screen metrics are read through it.
 */
package app.festival;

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
 * Custom ImageGetter implementation for Html.fromHtml method.
 *
 */
public class FestivalImageGetter implements Html.ImageGetter
{

    private TextView textView;
    private Context context;
    public FestivalImageGetter(final TextView textView, final Context context)
    {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(final String source)
    {
        // Create an empty Placeholder Drawable
        PicassoDrawable picassoDrawable = new PicassoDrawable();

        // Picasso passes the placeholder to onPrepareLoad, which ignores it, so the span stays
        // blank until the bitmap arrives and stays blank if the load fails.
        Picasso.get().load(source).placeholder(R.drawable.img_loading).into(picassoDrawable);

        return picassoDrawable;
    }


    private class PicassoDrawable extends BitmapDrawable implements Target
    {
        protected Drawable drawable;

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from)
        {
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            setDrawable(drawable);
        }

        public void setDrawable(final Drawable result)
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((HomeActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int widthPixels = displayMetrics.widthPixels;

            // On a 1080-pixel-wide screen the image is set to 1080 by 540, whatever its own aspect
            // ratio.
            int height = widthPixels/2;

            this.drawable = result;
            this.drawable.setBounds(0, 0, widthPixels, height);
            // The outer bounds must be set too, because the span sizes itself from this drawable's
            // bounds and not the inner one's.
            this.setBounds(0, 0, widthPixels, height);

            // Redraw the image by resetting the container's text
            if(FestivalImageGetter.this.textView != null)
            {
                FestivalImageGetter.this.textView.setText(FestivalImageGetter.this.textView.getText());
            }
        }

        @Override
        public void onPrepareLoad(final Drawable errorDrawable)
        {

        }

        @Override
        public void onBitmapFailed(final Exception e, final Drawable errorDrawable)
        {

        }

        @Override
        public void draw(final Canvas canvas)
        {
            if (drawable != null)
            {
                drawable.draw(canvas);
            }
        }
    }
}
