/* Stand-in for ExpandableFab of the ExpandableFab library (com.nambimobile.widgets:expandable-fab), which no reachable registry serves; the main floating button, a plain FloatingActionButton. */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExpandableFab extends FloatingActionButton {
    public ExpandableFab(Context context) {
        super(context);
    }

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
