/*
 * A View.OnClickListener that keeps a fixed position and passes it, with the clicked view, to a
 * ClickCallback on every click.
 */
package click.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickCallback handler;
    final int position;

    public ClickListener(final ClickCallback handler, final int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        this.handler.onItemClick(this.position, v);
    }

    public interface ClickCallback {
        void onItemClick(final int position, final View view);
    }
}
