package analytics.breadcrumb;

import android.os.Bundle;

/**
 * Receives analytics events by name and parameters.
 */
public interface AnalyticsEventListener {
    /**
     * Params may be read key by key, as BreadcrumbAnalyticsLogger does.
     */
    void onEvent(String name, Bundle params);
}
