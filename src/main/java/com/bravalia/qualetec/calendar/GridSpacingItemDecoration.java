/*
 * Adds spacing around the cells of a RecyclerView grid with spanCount columns. The only
 * constructor sets includeEdge to true, so horizontal spacing is split so that the outer edges get
 * the full amount and neighbouring cells together add up to one spacing. Each cell gets
 * verticalSpacing below it, and cells in the first row also get it above.
 */
package com.bravalia.qualetec.calendar;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 7 and spacing 7: column 0 gets left 7 and right 1, column 1
            // gets left 6, and column 6 gets left 1 and right 7. Integer division drops fractions
            // when spacing is smaller than spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
