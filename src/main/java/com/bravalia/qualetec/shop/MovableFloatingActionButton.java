/*
 * Moves the button with the finger: ACTION_DOWN stores the touch point and its offset from the
 * view's position, ACTION_MOVE places the view at the finger plus that offset, clamped inside the
 * parent, and ACTION_UP turns a short movement into a click.
 */
package com.bravalia.qualetec.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The home screen's shop button: it can be dragged anywhere inside its parent; a touch that hardly
 * moves is a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private static final float CLICK_DRAG_TOLERANCE = 10;

    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
            // Keeps the grab point under the finger: with view x 100 and a touch at raw x 150, dX
            // is -50, so a move to 200 puts the view at 150.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            View parent = (View) view.getParent();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            float newX = motionEvent.getRawX() + dX;
            // Clamps between the left margin and the parent width minus the view width and right
            // margin; the right bound is applied last, so it wins when the parent is too narrow.
            newX = Math.max(params.leftMargin, newX);
            newX = Math.min(parent.getWidth() - view.getWidth() - params.rightMargin, newX);
            float newY = motionEvent.getRawY() + dY;
            newY = Math.max(params.topMargin, newY);
            newY = Math.min(parent.getHeight() - view.getHeight() - params.bottomMargin, newY);
            view.animate().x(newX).y(newY).setDuration(0).start();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            float upDX = motionEvent.getRawX() - downRawX;
            float upDY = motionEvent.getRawY() - downRawY;
            // Both axes must stay under 10 raw pixels: a release 6 by 3 px away is a click, while
            // 12 px on either axis is a drag and is consumed without a click.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                return performClick();
            }
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }
}
