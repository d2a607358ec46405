/*
 * Receives the finished widget RemoteViews from PanchangWidgetBuilder once binding completes.
 */
package com.bravalia.qualetec.widget_utils;

import android.widget.RemoteViews;

public interface WidgetViewsCallback {
    void accept(RemoteViews views);
}
