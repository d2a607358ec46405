/* Stand-in for FabOption of the ExpandableFab library (com.nambimobile.widgets:expandable-fab), which no reachable registry serves; one option button, a plain FloatingActionButton. */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabOption extends FloatingActionButton {
    public FabOption(Context context) {
        super(context);
    }

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
