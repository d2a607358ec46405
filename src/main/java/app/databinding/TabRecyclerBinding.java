/*
 * Declares the views of the music list screen: a tab strip, the list itself and a text for the
 * empty state. The concrete binding passes them in, and there are no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_festival_music_list_fragement binding: its views and variables; MusicTabsBinding binds them.
 */
public abstract class TabRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNoteMusic;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TabLayout tabs;

  /**
   * The three views are passed positionally in the same order as the fields.
   */
  protected TabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyNoteMusic,
      RecyclerView rvMusicList,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNoteMusic = emptyNoteMusic;
    this.rvMusicList = rvMusicList;
    this.tabs = tabs;
  }
}
