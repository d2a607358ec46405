/*
 * A drawable that draws a wrapped drawable in place of its own bitmap. Its bounds come from the
 * wrapped drawable's intrinsic size.
 */
package app.network2;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ScaledDrawable extends BitmapDrawable {
    private Drawable wrappedDrawable;

    public void setWrappedDrawable(Drawable drawable) {
        this.wrappedDrawable = drawable;
        // The drawable must be non-null, because its intrinsic size is read at once. A wrapped
        // 200×100 image gives bounds (0,0,200,100). The wrapped drawable's own bounds are not
        // changed here.
        setBounds(0, 0, wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing until setWrappedDrawable has been called.
        if (wrappedDrawable != null) {
            wrappedDrawable.draw(canvas);
        }
    }
}
