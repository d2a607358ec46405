/*
 * Binds the fragment_sadhesati_life_details layout, exposing its container view and a
 * SandeshastiLifeDetailsBase variable that subclasses set through setDetails. The static inflate
 * methods build the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase;
import com.bravalia.hindicalenders.R;

public abstract class SadhesatiLifeDetailsBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  protected SandeshastiLifeDetailsBase details;
  
  protected SadhesatiLifeDetailsBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
  }
  
  public static SadhesatiLifeDetailsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Uses the default DataBindingComponent from DataBindingUtil. The boolean decides whether the
    // inflated view is attached to the given parent.
    return inflateWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SadhesatiLifeDetailsBinding inflateWithComponent(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // inflateInternal inflates this fixed layout, and the result is cast to this type. paramObject
    // is passed on as the binding component.
    return (SadhesatiLifeDetailsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_sadhesati_life_details, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setDetails(SandeshastiLifeDetailsBase paramSandeshastiLifeDetailsBase);
}
