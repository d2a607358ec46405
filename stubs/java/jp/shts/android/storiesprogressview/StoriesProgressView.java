/* Stand-in for StoriesProgressView (jp.shts.android:storiesprogressview), which no reachable registry serves; a plain horizontal LinearLayout in the progress bars' place. */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
