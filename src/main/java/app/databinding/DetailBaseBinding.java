/*
 * Exposes the views of a detail screen as final fields and declares one ClickHandler variable. A
 * concrete subclass finds each view and passes them all to the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * the views. Callers then reach the widgets directly and supply the handler through setItem, which
 * the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class DetailBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContent;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.RadioButton radioOption;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView tvExtra;
    /**
     * tvFirst through tvSixth are six TextViews in the order their names give. tvExtra is a
     * seventh TextView, separate from that run.
     */
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvFourth;
    @NonNull
    public final android.widget.TextView tvFifth;
    @NonNull
    public final android.widget.TextView tvSixth;
    // variables
    @Nullable
    protected app.action.ClickHandler mItem;

    /**
     * Twelve TextViews, two RadioButtons, two ImageViews and two LinearLayouts arrive as
     * same-typed arguments told apart only by position. A caller that swaps tvFirst and tvSecond
     * still compiles and binds the wrong widgets. The constructor does not assign mItem, so it
     * stays null until setItem runs.
     */
    protected DetailBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout constraintContent
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.RadioButton radioOption
        , android.widget.RadioGroup radioGroup
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout bottomLayout
        , android.widget.RadioButton secondRadio
        , android.widget.TextView noteText
        , android.widget.TextView tvExtra
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        , android.widget.TextView tvFourth
        , android.widget.TextView tvFifth
        , android.widget.TextView tvSixth
    ) {
        // ViewDataBinding must be constructed before any field is set. It records the root view
        // and the number of local fields the binding observes, a count the concrete subclass
        // chooses.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.constraintContent = constraintContent;
        this.labelText = labelText;
        this.valueText = valueText;
        this.radioOption = radioOption;
        this.radioGroup = radioGroup;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomLayout = bottomLayout;
        this.secondRadio = secondRadio;
        this.noteText = noteText;
        this.tvExtra = tvExtra;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
    }
    /**
     * Only the concrete subclass defines how the handler reaches mItem and the views. The
     * annotation allows null as an argument.
     */
    public abstract void setItem(@Nullable app.action.ClickHandler item);
}
