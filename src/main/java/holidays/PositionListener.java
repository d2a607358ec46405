/*
 * Callback pair that reports an int position when an item is selected or changed.
 */
package holidays;

public interface PositionListener {
  void onItemSelected(int position);
  void onItemChanged(int position);
}
