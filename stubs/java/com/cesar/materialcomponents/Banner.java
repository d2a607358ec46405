/* Stand-in for Banner of the materialcomponents library (com.cesar.materialcomponents), which no reachable registry serves; a plain banner: a row with a left and a right button that run their actions, hidden by dismiss. */
package com.cesar.materialcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Banner extends LinearLayout {
    private final Button leftButton;
    private final Button rightButton;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new Button(context);
        rightButton = new Button(context);
        addView(leftButton);
        addView(rightButton);
    }

    public void setLeftButtonAction(Function0<Unit> action) {
        leftButton.setOnClickListener(v -> action.invoke());
    }

    public void setRightButtonAction(Function0<Unit> action) {
        rightButton.setOnClickListener(v -> action.invoke());
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
