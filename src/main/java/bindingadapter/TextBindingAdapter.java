package bindingadapter;

import android.text.Html;
import android.widget.TextView;

/**
 * Binding adapter for text given as HTML (report conclusions).
 */
public class TextBindingAdapter {

    /**
     * Shows html as styled text; a null report clears the view.
     */
    public static void setHtml(TextView view, String html) {
        if (html == null) {
            view.setText(null);
        } else {
            // Legacy mode separates block elements with blank lines.
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
