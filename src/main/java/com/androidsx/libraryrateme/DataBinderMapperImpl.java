package com.androidsx.libraryrateme;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of this former library module. Its layouts are mapped by the app's mapper, so it
 * maps none itself and only names the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependencies: the base adapters and the utils module's mapper, which itself also adds
    // the base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bharath.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // null tells the caller this mapper knows no such layout, so the other mappers are asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // null for the same reason: no layouts are mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is not a layout known here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are known here.
    return null;
  }
}
