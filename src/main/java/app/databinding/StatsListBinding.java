/*
 * Holds a progress bar, a RecyclerView and six value TextViews for a statistics list layout. It
 * declares no variables, so callers fill every view themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatsListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  /**
   * valueOne to valueSix are all TextView, so the subclass must pass them in sequence; a swap
   * still compiles and shows a value in the wrong place.
   */
  protected StatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView listView, TextView valueOne, TextView valueTwo,
      TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.listView = listView;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }
}
