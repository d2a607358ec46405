/*
 * Declares a bindable click-handler field and an abstract setItemHandler for subclasses to
 * implement. It holds no view references, and the constructor only forwards to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class ShareBinding extends ViewDataBinding {

    @Bindable
    protected ClickHandler shareHandler;

    protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemHandler(@Nullable ClickHandler itemHandler);
}
