/* Stand-in for ExpandableFabLayout of the ExpandableFab library (com.nambimobile.widgets:expandable-fab), which no reachable registry serves; a plain FrameLayout holding the main button and its options. */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableFabLayout extends FrameLayout {
    public ExpandableFabLayout(Context context) {
        super(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
