/*
 * Holds final references to one button, three image views and two text views from a data-binding
 * layout, passed in by a concrete subclass, so callers reach them as fields instead of searching
 * the view tree. No variables or setters are declared, so nothing here is bound from data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final android.widget.Button primaryButton;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;

    protected ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button PrimaryButton
            , android.widget.ImageView FirstIcon
            , android.widget.ImageView SecondIcon
            , android.widget.ImageView ThirdIcon
            , android.widget.TextView FirstLabel
            , android.widget.TextView SecondLabel
    ) {
        // localFieldCount tells ViewDataBinding how many observable objects the subclass will
        // track; the view assignments after it only copy references.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = PrimaryButton;
        this.firstIcon = FirstIcon;
        this.secondIcon = SecondIcon;
        this.thirdIcon = ThirdIcon;
        this.firstLabel = FirstLabel;
        this.secondLabel = SecondLabel;
    }
}
