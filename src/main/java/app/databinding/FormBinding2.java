/*
 * Abstract base for a form layout that holds a submit button, two TextInputEditText fields, an
 * ImageView and a Spinner, all fixed at construction. A subclass implements setViewModel to store
 * a ClickHandler in viewModel and apply it in its own binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.action.ClickHandler;

public abstract class FormBinding2 extends ViewDataBinding {

    /**
     * The field is protected so the subclass setter can write it and its executeBindings can read
     * it.
     */
    protected ClickHandler viewModel;
    public final Button submitButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final ImageView iconView;
    public final Spinner spinner;
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput, ImageView iconView, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconView = iconView;
        this.spinner = spinner;
    }
    public abstract void setViewModel(ClickHandler ViewModel) ;
}
