/*
 * ItemTouchHelper callback that allows left and right swipes on RecyclerView rows and forwards
 * each completed swipe to a listener with the adapter position. Dragging is off, and during a
 * swipe the row is drawn again with no horizontal offset.
 */
package app.action;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {

    public interface SwipeListener {
        void onSwipeLeft(int position);
        void onSwipeRight(int position);
    }

    private final SwipeListener actionListener;

    public SwipeCallback(SwipeListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        // Drag flags of 0 mean rows cannot be reordered, so onMove is never expected to move
        // anything.
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION appears when the holder's item was removed or its layout is still pending,
        // so there is no valid index to report.
        if(position == RecyclerView.NO_POSITION) return;

        if (direction == ItemTouchHelper.LEFT) {
            actionListener.onSwipeLeft(position);
        } else if(direction == ItemTouchHelper.RIGHT) {
            actionListener.onSwipeRight(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // In the swipe state the draw is repeated with dX of 0, so the row is drawn at its resting
        // horizontal position while the swipe goes on.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, 0.0f, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
