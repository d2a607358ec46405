/*
 * RelativeLayout that, on construction, turns its own drawing on and prepares an anti-aliased
 * stroke Paint. The paint is 5 pixels wide in the colorPrimaryDark resource color. It also holds
 * two Rects. onDraw passes straight through to RelativeLayout.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravalia.hindicalenders.R;

public class CustomRelativeLayout extends RelativeLayout {
    private final Rect firstRect = new Rect();
    private final Rect secondRect = new Rect();
    private Paint paint;
    private Context context;

    /**
     * The only constructor is the two-argument one, which the layout inflater calls when the view
     * is declared in XML.
     */
    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // ViewGroups skip onDraw by default, so clearing the will-not-draw flag makes the
        // framework call onDraw for this layout.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        paint.setStrokeWidth(5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }
}
