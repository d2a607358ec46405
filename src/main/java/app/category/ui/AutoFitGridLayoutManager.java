/*
 * Grid layout manager that sets its span count to the available width (or height when horizontal)
 * divided by a fixed column width. It recomputes the span only when the column width or the
 * RecyclerView size has changed since the last layout pass.
 */
package app.category.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    private boolean needsLayout = true;
    private int lastWidth;
    private int lastHeight;

    public AutoFitGridLayoutManager(Context context, int requestedWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(computeColumnWidth(context, requestedWidth));
    }

    /**
     * A non-positive request falls back to 48dp converted to pixels, so the column width is always
     * positive.
     */
    private int computeColumnWidth(Context context, int requestedWidth) {
        if (requestedWidth <= 0) {
            return (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48,
                    context.getResources().getDisplayMetrics()
            );
        }
        return requestedWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();

        // Skipped while the view is unmeasured and has zero size. Example: width 1080, no padding
        // and column 144 give span 7, and a column wider than the space still gives 1.
        if (columnWidth > 0 && width > 0 && height > 0 && (needsLayout || lastWidth != width || lastHeight != height)) {
            int availableWidth = getOrientation() == VERTICAL ? width - getPaddingRight() - getPaddingLeft()
                    : height - getPaddingTop() - getPaddingBottom();

            setSpanCount(Math.max(1, availableWidth / columnWidth));
            needsLayout = false;
        }

        // These are stored on every pass, so the next layout recomputes the span only after a real
        // size change.
        lastWidth = width;
        lastHeight = height;

        super.onLayoutChildren(recycler, state);
    }

    public void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            needsLayout = true;
        }
    }
}
