/*
 * Exposes the SliderIndicator styleable array and the index of each of its attributes as
 * constants. Code reading the indicator's XML attributes can then use these names instead of the R
 * class.
 */
package common;

import com.bravalia.hindicalenders.R;

/**
 * The attributes SliderIndicator reads: the SliderIndicator styleable and the index of each entry.
 */
public final class StyleAttrs {

    /**
     * Private constructor, so the class only holds constants and is never instantiated.
     */
    private StyleAttrs() {
    }

    /**
     * The array to pass to obtainStyledAttributes. Each index below is a position in the
     * TypedArray that call returns, and it is only valid with this same array.
     */
    public static final int[] sliderIndicatorStyleable = R.styleable.SliderIndicator;
    public static final int visibilityAttr = R.styleable.SliderIndicator_si_visibility;
    public static final int shapeAttr = R.styleable.SliderIndicator_si_shape;
    public static final int selectedResIdAttr = R.styleable.SliderIndicator_si_selectedResId;
    public static final int unselectedResIdAttr = R.styleable.SliderIndicator_si_unselectedResId;
    public static final int selectedColorAttr = R.styleable.SliderIndicator_si_selectedColor;
    public static final int unselectedColorAttr = R.styleable.SliderIndicator_si_unselectedColor;
    /**
     * Width and height are given separately for the selected and the unselected state, so the two
     * states can be sized apart.
     */
    public static final int selectedWidthAttr = R.styleable.SliderIndicator_si_selectedWidth;
    public static final int selectedHeightAttr = R.styleable.SliderIndicator_si_selectedHeight;
    public static final int unselectedWidthAttr = R.styleable.SliderIndicator_si_unselectedWidth;
    public static final int unselectedHeightAttr = R.styleable.SliderIndicator_si_unselectedHeight;
    /**
     * Padding comes in three groups: one without a state, one for the selected state and one for
     * the unselected state. This class only names the indices; how they combine is up to the code
     * that reads them.
     */
    public static final int paddingLeftAttr = R.styleable.SliderIndicator_si_paddingLeft;
    public static final int paddingRightAttr = R.styleable.SliderIndicator_si_paddingRight;
    public static final int paddingTopAttr = R.styleable.SliderIndicator_si_paddingTop;
    public static final int paddingBottomAttr = R.styleable.SliderIndicator_si_paddingBottom;
    public static final int selectedPaddingLeftAttr = R.styleable.SliderIndicator_si_selectedPaddingLeft;
    public static final int selectedPaddingRightAttr = R.styleable.SliderIndicator_si_selectedPaddingRight;
    public static final int selectedPaddingTopAttr = R.styleable.SliderIndicator_si_selectedPaddingTop;
    public static final int selectedPaddingBottomAttr = R.styleable.SliderIndicator_si_selectedPaddingBottom;
    public static final int unselectedPaddingLeftAttr = R.styleable.SliderIndicator_si_unselectedPaddingLeft;
    public static final int unselectedPaddingRightAttr = R.styleable.SliderIndicator_si_unselectedPaddingRight;
    public static final int unselectedPaddingTopAttr = R.styleable.SliderIndicator_si_unselectedPaddingTop;
    public static final int unselectedPaddingBottomAttr = R.styleable.SliderIndicator_si_unselectedPaddingBottom;
}
