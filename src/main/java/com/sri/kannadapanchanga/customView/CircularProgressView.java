/*
 * Draws a light grey full-circle track, then an orange arc over it that starts at 12 o'clock (-90
 * degrees). The arc's sweep is the progress percent of 360 degrees. setProgress clamps its input
 * and either sets it at once or animates from the current value, and each change redraws through
 * invalidate.
 */
package com.sri.kannadapanchanga.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a 0..100 progress (a track's download progress).
 */
public class CircularProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp converted to pixels, for example 9px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(255, 111, 0));
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the progress (0..100), moving to it smoothly when animate is true. */
    public void setProgress(int value, boolean animate) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, value));
        if (animate) {
            // Starts from the current progress, so the ring moves on from wherever it is now, even
            // part-way through an earlier animation.
            ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half the width keeps it inside
        // the view; a 9px stroke gives a 4.5px inset.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Sweep is 360 * progress / 100, so 25 gives a 90 degree quarter ring.
        canvas.drawArc(bounds, -90, 360 * progress / 100f, false, progressPaint);
    }
}
