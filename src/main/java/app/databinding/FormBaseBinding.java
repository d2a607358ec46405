/*
 * Abstract data-binding holder for a large form-style layout. Thirty views are handed to the
 * constructor and kept as public final fields: text labels and detail lines, several LinearLayouts
 * and a RelativeLayout, a Spinner, an EditText, a ProgressBar and three ImageViews. A concrete
 * subclass locates the views, passes them in the exact parameter order, and implements
 * setViewModel for the single bindable ClickHandler variable. The base holds no binding logic of
 * its own, so callers reach every view through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * Parameters are positional and many share a type. A subclass that swaps two TextView
     * arguments, for example tvDetailThree and tvDetailFour, still compiles but leaves each field
     * pointing at the other's view.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHeader
        , LinearLayout llTop
        , LinearLayout llMiddle
        , TextView tvTitle
        , ImageView ivIcon
        , TextView tvSubtitle
        , LinearLayout llBottom
        , Spinner spinnerType
        , TextView tvLabelOne
        , TextView tvLabelTwo
        , TextView tvLabelThree
        , TextView tvLabelFour
        , ImageView ivArrow
        , RelativeLayout rlHeader
        , ImageView ivClose
        , LinearLayout llActions
        , LinearLayout llFooter
        , ProgressBar progress
        , TextView tvDetailOne
        , TextView tvDetailTwo
        , TextView tvDetailThree
        , TextView tvDetailFour
        , TextView tvDetailFive
        , TextView tvDetailSix
        , TextView tvDetailSeven
        , TextView tvDetailEight
        , TextView tvDetailNine
        , EditText etInput
        , TextView tvButtonOne
        , TextView tvButtonTwo
        ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.llBottom = llBottom;
        this.spinnerType = spinnerType;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.ivArrow = ivArrow;
        this.rlHeader = rlHeader;
        this.ivClose = ivClose;
        this.llActions = llActions;
        this.llFooter = llFooter;
        this.progress = progress;
        this.tvDetailOne = tvDetailOne;
        this.tvDetailTwo = tvDetailTwo;
        this.tvDetailThree = tvDetailThree;
        this.tvDetailFour = tvDetailFour;
        this.tvDetailFive = tvDetailFive;
        this.tvDetailSix = tvDetailSix;
        this.tvDetailSeven = tvDetailSeven;
        this.tvDetailEight = tvDetailEight;
        this.tvDetailNine = tvDetailNine;
        this.etInput = etInput;
        this.tvButtonOne = tvButtonOne;
        this.tvButtonTwo = tvButtonTwo;
    }
    /**
     * Declared abstract: the base only reserves the protected viewModel slot, and the implementing
     * subclass decides whether a null handler is accepted and which views react to it.
     */
    public abstract void setViewModel(ClickHandler viewModel);
    protected ClickHandler viewModel;
    public final TextView tvHeader;
    public final LinearLayout llTop;
    public final LinearLayout llMiddle;
    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final LinearLayout llBottom;
    public final Spinner spinnerType;
    public final TextView tvLabelOne;
    public final TextView tvLabelTwo;
    public final TextView tvLabelThree;
    public final TextView tvLabelFour;
    public final ImageView ivArrow;
    public final RelativeLayout rlHeader;
    public final ImageView ivClose;
    public final LinearLayout llActions;
    public final LinearLayout llFooter;
    public final ProgressBar progress;
    public final TextView tvDetailOne;
    public final TextView tvDetailTwo;
    public final TextView tvDetailThree;
    public final TextView tvDetailFour;
    public final TextView tvDetailFive;
    public final TextView tvDetailSix;
    public final TextView tvDetailSeven;
    public final TextView tvDetailEight;
    public final TextView tvDetailNine;
    /**
     * etInput is the only editable text view among these fields.
     */
    public final EditText etInput;
    public final TextView tvButtonOne;
    public final TextView tvButtonTwo;
}
