/*
 * Single-method callback that receives the clicked view.
 */
package app.action;

import android.view.View;

public interface ClickHandler {
    void onClick(View view);
}
