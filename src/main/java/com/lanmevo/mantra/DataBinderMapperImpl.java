/*
 * Maps a layout id and its root view's tag to a binding for this module. Only audio_player is
 * handled, and a layout id matches only when the view carries the tag layout/audio_player_0. Any
 * other id gives null and any other tag gives 0, so lookup moves on to the other mappers.
 * collectDependencies names the base-adapters mapper and the utils module's mapper for the
 * framework to search too.
 */
package com.lanmevo.mantra;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AudioPlayerBindingImpl;

import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of this former library module. Its layouts are mapped by the app's mapper, except
 * the player controls (audio_player) that fragment_player_controller includes; it also names the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bharath.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Matching the id alone is not enough; the tag check below guards against a view inflated from
    // a different layout.
    if (layoutId == R.layout.audio_player) {
      final Object tag = view.getTag();
      if ("layout/audio_player_0".equals(tag)) {
        return new AudioPlayerBindingImpl(component, view);
      }
      // A matching layout id with a wrong tag, such as a view from an older layout, fails loudly
      // rather than giving back a binding of the wrong shape.
      throw new IllegalArgumentException("The tag for audio_player is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with merge roots would come here; this module has none, so it always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the lookup above: the exact tag string gives the layout id, and anything else,
    // including null, gives 0.
    return "layout/audio_player_0".equals(tag) ? R.layout.audio_player : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
