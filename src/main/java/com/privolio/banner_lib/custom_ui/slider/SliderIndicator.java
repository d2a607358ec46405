/*
 * Draws one dot per ViewPager page inside a LinearLayout, highlights the dot of the current page,
 * and advances the pager on a timer. After construction, init must be called: readAttributes
 * registers the page listener and builds the dot drawables, createDots fills the container, and
 * startCycle starts the timer. Timer threads only post to the Handler, which moves the pager;
 * onPageSelected then updates position and the highlighted dot. A drag pauses the timer, and
 * scheduleResume restarts it after one second. The style setters change the shared
 * GradientDrawables that readAttributes creates, so they need init to have run with at least one
 * page.
 */
package com.privolio.banner_lib.custom_ui.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import common.AppLog;
import common.StyleAttrs;

public class SliderIndicator implements ViewPager.OnPageChangeListener {
    /**
     * cycleTimer fires the repeating advance ticks; resumeTimer fires once to restart cycling
     * after a pause.
     */
    private Timer cycleTimer, resumeTimer;
    private TimerTask cycleTask, resumeTask;
    /**
     * cycling means the advance timer is running, scheduled means scheduleCycle has run at least
     * once, and wrapping means the last page was reached so the next tick jumps back to page 0.
     */
    private boolean cycling, scheduled, wrapping = false;
    private final ArrayList<ImageView> dots = new ArrayList<>();
    private final LinearLayout container;
    private final ViewPager viewPager;
    private final int scrollDuration = 1100;
    /**
     * position is the index of the highlighted dot; count is the page count used by the wrap and
     * drag checks.
     */
    private int position, count;
    public boolean paused = false;
    private final Context context;

    private Drawable selectedDrawable, unselectedDrawable;
    /**
     * A resource id of 0 means the built-in shape drawable is used, and only then do the color,
     * shape and size setters have any effect.
     */
    private int unselectedResId, selectedResId;
    private float unselectedPaddingTop;
    private float unselectedPaddingRight;
    private float unselectedPaddingLeft;
    private float unselectedPaddingBottom;
    private boolean cycleEnabled = true;
    private IndicatorVisibility visibility = IndicatorVisibility.Visible;
    private Shape shape = Shape.Oval;
    /**
     * Milliseconds between advance ticks; scheduleCycle replaces it with its period argument.
     */
    private long interval = 2000;

    private float selectedPaddingTop;

    private float selectedPaddingRight;

    private float selectedPaddingLeft;
    private float selectedPaddingBottom;
    private LayerDrawable selectedLayer, unselectedLayer;
    private GradientDrawable selectedShape, unselectedShape;

    /**
     * createDots overwrites this value with the adapter's count, so a value set here lasts only
     * until the dots are rebuilt.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public enum Shape {Oval, Rectangle}

    public enum IndicatorVisibility {Visible, Invisible}

    public enum Unit {DP, Px}

    private ImageView currentView;

    /**
     * Only validates and stores its arguments; nothing is drawn or scheduled until init.
     */
    public SliderIndicator(Context context, LinearLayout containerView, ViewPager viewPager) {
        if (context == null) throw new IllegalArgumentException("context cannot be null");
        if (containerView == null) throw new IllegalArgumentException("containerView cannot be null");
        if (viewPager == null) throw new IllegalArgumentException("ViewPager cannot be null");
        if (viewPager.getAdapter() == null)
            throw new IllegalArgumentException("ViewPager does not have an adapter set on it.");
        this.context = context;
        this.container = containerView;
        this.viewPager = viewPager;
    }

    /**
     * Rebuilds the dots from scratch: with 3 pages it adds 3 ImageViews with the unselected
     * drawable and padding, then gives the first the selected drawable and padding.
     */
    private void createDots() {
        this.position = 0;
        this.count = getPageCount();
        currentView = null;
        container.removeAllViews();
        dots.clear();
        for (int i = 0; i < count; ++i) {
            ImageView dot = new ImageView(context);
            dot.setImageDrawable(unselectedDrawable);
            dot.setPadding((int) unselectedPaddingLeft, (int) unselectedPaddingTop, (int) unselectedPaddingRight, (int) unselectedPaddingBottom);
            container.addView(dot);
            dots.add(dot);
        }
        selectPosition(position);
    }

    private int getPageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    private void readAttributes() {
        // The page count is taken from the adapter here, since createDots fills in count only
        // after this runs.
        if (container == null || getPageCount() <= 0) return;
        viewPager.addOnPageChangeListener(this);
        TypedArray a = context.obtainStyledAttributes(StyleAttrs.sliderIndicatorStyleable);
        // An enum is chosen by matching its ordinal to the stored int, so 1 selects Invisible,
        // while a value with no match leaves the field unchanged.
        int visibilityId = a.getInt(StyleAttrs.visibilityAttr, IndicatorVisibility.Visible.ordinal());
        for (IndicatorVisibility visibility : IndicatorVisibility.values()) {
            if (visibility.ordinal() == visibilityId) {
                this.visibility = visibility;
                break;
            }
        }

        int shapeId = a.getInt(StyleAttrs.shapeAttr, Shape.Oval.ordinal());
        for (Shape shape : Shape.values()) {
            if (shape.ordinal() == shapeId) {
                this.shape = shape;
                break;
            }
        }

        selectedResId = a.getResourceId(StyleAttrs.selectedResIdAttr, 0);
        unselectedResId = a.getResourceId(StyleAttrs.unselectedResIdAttr, 0);
        // Defaults are opaque white for the selected dot and white with alpha 90 for the others.
        int selectedColor = a.getColor(StyleAttrs.selectedColorAttr, Color.rgb(255, 255, 255));
        int unselectedColor = a.getColor(StyleAttrs.unselectedColorAttr, Color.argb(90, 255, 255, 255));
        // 6dp size and 2dp padding in pixels; at density 2 these are 12 and 4.
        int defaultSize = (int) dpToPx(6);
        int defaultPadding = (int) dpToPx(2);
        // Only the selected width uses getDimension and keeps its fraction; the other sizes are
        // rounded to whole pixels.
        float selectedWidth = a.getDimension(StyleAttrs.selectedWidthAttr, defaultSize);
        float selectedHeight = a.getDimensionPixelSize(StyleAttrs.selectedHeightAttr, defaultSize);
        float unselectedWidth = a.getDimensionPixelSize(StyleAttrs.unselectedWidthAttr, defaultSize);
        float unselectedHeight = a.getDimensionPixelSize(StyleAttrs.unselectedHeightAttr, defaultSize);

        selectedShape = new GradientDrawable();
        unselectedShape = new GradientDrawable();

        // The general padding on each side is the fallback for that side of both the selected and
        // the unselected dot.
        int paddingLeft = a.getDimensionPixelSize(StyleAttrs.paddingLeftAttr, defaultPadding);
        int paddingRight = a.getDimensionPixelSize(StyleAttrs.paddingRightAttr, defaultPadding);
        int paddingTop = a.getDimensionPixelSize(StyleAttrs.paddingTopAttr, defaultPadding);
        int paddingBottom = a.getDimensionPixelSize(StyleAttrs.paddingBottomAttr, defaultPadding);
        selectedPaddingLeft = a.getDimensionPixelSize(StyleAttrs.selectedPaddingLeftAttr, paddingLeft);
        selectedPaddingRight = a.getDimensionPixelSize(StyleAttrs.selectedPaddingRightAttr, paddingRight);
        selectedPaddingTop = a.getDimensionPixelSize(StyleAttrs.selectedPaddingTopAttr, paddingTop);
        selectedPaddingBottom = a.getDimensionPixelSize(StyleAttrs.selectedPaddingBottomAttr, paddingBottom);

        unselectedPaddingLeft = a.getDimensionPixelSize(StyleAttrs.unselectedPaddingLeftAttr, paddingLeft);
        unselectedPaddingRight = a.getDimensionPixelSize(StyleAttrs.unselectedPaddingRightAttr, paddingRight);
        unselectedPaddingTop = a.getDimensionPixelSize(StyleAttrs.unselectedPaddingTopAttr, paddingTop);
        unselectedPaddingBottom = a.getDimensionPixelSize(StyleAttrs.unselectedPaddingBottomAttr, paddingBottom);

        // The layers must exist before setDrawableIds, which uses them when an id is 0; the calls
        // that follow then style the shapes these layers wrap.
        selectedLayer = new LayerDrawable(new Drawable[]{selectedShape});
        unselectedLayer = new LayerDrawable(new Drawable[]{unselectedShape});
        setDrawableIds(selectedResId, unselectedResId);
        setShape(shape);
        setSelectedSize(selectedWidth, selectedHeight, Unit.Px);
        setUnselectedSize(unselectedWidth, unselectedHeight, Unit.Px);
        setColors(selectedColor, unselectedColor);
        applyVisibility(visibility);
        a.recycle();
    }

    /**
     * For example, 6dp at density 3 gives 18px.
     */
    private float dpToPx(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Reassigns drawables after a style change; only currentView gets the selected one, and
     * padding is left alone.
     */
    private void refreshDots() {
        for (View dot : dots)
            ((ImageView) dot).setImageDrawable(currentView != null && currentView.equals(dot) ? selectedDrawable : unselectedDrawable);
    }

    /**
     * Reverts the previously highlighted dot to the unselected drawable and padding before
     * highlighting the new one.
     */
    private void selectPosition(int position) {
        if (currentView != null) {
            currentView.setImageDrawable(unselectedDrawable);
            currentView.setPadding((int) unselectedPaddingLeft, (int) unselectedPaddingTop, (int) unselectedPaddingRight, (int) unselectedPaddingBottom);
        }

        ImageView current = (ImageView) container.getChildAt(position);
        // A position with no child leaves no dot highlighted, but position is still stored.
        if (current != null) {
            current.setImageDrawable(selectedDrawable);
            current.setPadding((int) selectedPaddingLeft, (int) selectedPaddingTop, (int) selectedPaddingRight, (int) selectedPaddingBottom);
            currentView = current;
        }
        this.position = position;
    }

    /**
     * Attributes must be read before the dots are created, because createDots uses the drawables
     * and padding that readAttributes sets.
     */
    public void init() {
        readAttributes();
        createDots();
        startCycle();
    }

    public void startCycle() {
        scheduleCycle(interval, interval, cycleEnabled);
    }

    /**
     * Cancels any running cycle and any pending resume first; a cancelled Timer cannot be reused,
     * so a new one is made each time. The first tick comes after delay ms, then one every period
     * ms, and each tick only posts to the handler.
     */
    public void scheduleCycle(long delay, long period, boolean cycleEnabled) {
        if (cycleTimer != null) cycleTimer.cancel();
        if (cycleTask != null) cycleTask.cancel();
        if (resumeTask != null) resumeTask.cancel();
        if (resumeTimer != null) resumeTimer.cancel();
        interval = period;
        cycleTimer = new Timer();
        this.cycleEnabled = cycleEnabled;
        cycleTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        cycleTimer.schedule(cycleTask, delay, interval);
        cycling = true;
        scheduled = true;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Pausing on the start of a drag stops the timer from moving the pager while the user is
        // scrolling it.
        if (i == ViewPager.SCROLL_STATE_DRAGGING) {
            if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() <= count)
                pauseCycle();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A count of 0 means there are no dots to highlight.
        if (this.count == 0) return;
        selectPosition(position);
    }

    /**
     * ViewPager clamps the item to the last page, so on the last page this call does not move.
     */
    public void moveToNext(boolean animate) {
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, animate);
        } else
            throw new IllegalStateException("You did not set a slider adapter");
    }

    // Advances the pager on each timer tick and jumps back to the first page after the last one.
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that created this indicator, so pager changes
            // happen on that thread and not on the Timer thread.
            super.handleMessage(msg);
            moveToNext(true);
            if (wrapping) {
                position = 0;
                viewPager.setCurrentItem(position, true);
                wrapping = false;
            }
            // Trace with 3 pages: tick one moves to page 1, tick two moves to page 2 and sets
            // wrapping since 2+1 equals 3, and tick three stays on the last page, then jumps to 0
            // and clears wrapping.
            if ((position + 1) == count) {
                wrapping = true;
            }
            AppLog.log("sliderc", "prev:" + position);
            AppLog.log("sliderc", "current:" + viewPager.getCurrentItem());
            AppLog.log("sliderc","cyccleystatus:"+wrapping);
        }
    };

    /**
     * When already stopped, a resume set up earlier is restarted instead, so its one-second
     * countdown starts again.
     */
    public void pauseCycle() {
        if (cycling) {
            cycleTimer.cancel();
            cycleTask.cancel();
            cycling = false;
            paused = true;
        } else {
            if (resumeTimer != null && resumeTask != null) scheduleResume();
        }
    }

    public void scheduleResume() {
        // A resume needs cycling enabled, a cycle scheduled at least once, and a prior pause.
        if (!cycleEnabled || !scheduled || !paused) return;
        AppLog.log("slider", "recycleing");
        if (!cycling) {
            if (resumeTask != null && resumeTimer != null) {
                resumeTimer.cancel();
                resumeTask.cancel();
            }
            // Replaces any pending resume; after 1000ms startCycle runs on this timer's thread,
            // and scheduleCycle then cancels this timer.
            resumeTimer = new Timer();
            this.resumeTask = new TimerTask() {
                @Override
                public void run() {
                    startCycle();
                }
            };
            resumeTimer.schedule(resumeTask, 1000L);
        }
    }

    /**
     * Only recolors the built-in shapes, then redraws the dots so that they pick up the change.
     */
    public void setColors(int selectedColor, int unselectedColor) {
        if (selectedResId == 0) selectedShape.setColor(selectedColor);
        if (unselectedResId == 0) unselectedShape.setColor(unselectedColor);
        refreshDots();
    }

    /**
     * The selected and unselected sides are checked separately, so one can use a resource while
     * the other keeps the shape.
     */
    public void setShape(Shape shape) {
        if (selectedResId == 0) {
            if (shape == Shape.Oval)
                selectedShape.setShape(GradientDrawable.OVAL);
            else
                selectedShape.setShape(GradientDrawable.RECTANGLE);
        }
        if (unselectedResId == 0) {
            if (shape == Shape.Oval)
                unselectedShape.setShape(GradientDrawable.OVAL);
            else
                unselectedShape.setShape(GradientDrawable.RECTANGLE);
        }
        refreshDots();
    }

    /**
     * Px values are used as given and DP values are converted; the cast truncates, so 6.5 becomes
     * 6.
     */
    public void setSelectedSize(float width, float height, Unit unit) {
        if (selectedResId == 0) {
            if (unit == Unit.DP) {
                width = dpToPx(width);
                height = dpToPx(height);
            }
            selectedShape.setSize((int) width, (int) height);
            refreshDots();
        }
    }

    public void setUnselectedSize(float width, float height, Unit unit) {
        if (unselectedResId == 0) {
            if (unit == Unit.DP) {
                width = dpToPx(width);
                height = dpToPx(height);
            }
            unselectedShape.setSize((int) width, (int) height);
            refreshDots();
        }
    }

    /**
     * A nonzero id loads that drawable from resources and bypasses the built-in shape; 0 falls
     * back to the layer.
     */
    public void setDrawableIds(int selectedResId, int unselectedResId) {
        this.selectedResId = selectedResId;
        this.unselectedResId = unselectedResId;
        selectedDrawable = selectedResId == 0 ? selectedLayer : context.getResources().getDrawable(this.selectedResId);
        unselectedDrawable = unselectedResId == 0 ? unselectedLayer : context.getResources().getDrawable(this.unselectedResId);
        refreshDots();
    }


    /**
     * Invisible maps to GONE, so the container also gives up its space in the layout.
     */
    public void applyVisibility(IndicatorVisibility visibility) {
        container.setVisibility(visibility == IndicatorVisibility.Visible ? View.VISIBLE : View.GONE);
    }
}
