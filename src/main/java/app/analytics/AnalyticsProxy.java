/*
 * Wraps one h3_2 object and gives its calls readable names; each public method hands its arguments
 * unchanged to a single method of that object and returns that method's result, if there is one.
 * The wrapped object is the only state held, so every effect and value comes from h3_2. Instances
 * come from the constructor or from the static create factory.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.measurement.internal.s6_2;

import java.util.List;
import java.util.Map;

public class AnalyticsProxy {
    /**
     * Adds no members to s6_2, so any implementation is also an s6_2 and registerEventListener
     * passes it straight to the wrapped object.
     */
    public interface AnalyticsListener extends s6_2 {};
    private final h3_2 measurement;

    /**
     * Stores the argument as given; a null is kept and first fails with a NullPointerException
     * when a method forwards to it.
     */
    public AnalyticsProxy(h3_2 measurement) {
        this.measurement = measurement;
    }

    /**
     * Passes all five arguments in order to the static h3_2.C, then returns the AnalyticsProxy
     * that z gives back from that result; no instance is built here.
     */
    public static AnalyticsProxy create(Context context, String origin, String proxyId, String proxyName, Bundle pair) {
        return h3_2.C(context, origin, proxyId, proxyName, pair).z();
    }

    public void beginTimer(String timerType) {
        measurement.Q(timerType);
    }

    public void logEvent(String item, String value, Bundle pair) {
        measurement.R(item, value, pair);
    }

    public void endTimer(String timerType) {
        measurement.S(timerType);
    }

    public long getTimestamp() {
        return measurement.x();
    }

    public String getAppInstanceId() {
        return measurement.F();
    }

    public String getAppId() {
        return measurement.H();
    }

    public List<Bundle> getConditionalUserProperties(String timerType, String eventName) {
        return measurement.L(timerType, eventName);
    }

    public String getCurrentScreenName() {
        return measurement.I();
    }

    public String getCurrentScreenClass() {
        return measurement.J();
    }

    public String getGmpAppId() {
        return measurement.K();
    }

    public int getMaxUserProperties(String timeZle) {
        return measurement.w(timeZle);
    }

    public Map<String, Object> getUserProperties(String timerType, String reportingType, boolean focus) {
        return measurement.M(timerType, reportingType, focus);
    }

    public void setConditionalUserProperty(String item, String value, Bundle pair) {
        measurement.U(item, value, pair);
    }

    /**
     * This and takeEventParameters both call y on the same Bundle. They differ only in the flag
     * passed, false here and true there, and in whether y's Bundle result is returned or dropped.
     */
    public void putEventParameters(Bundle pair) {
        measurement.y(pair, false);
    }

    public Bundle takeEventParameters(Bundle pair) {
        return measurement.y(pair, true);
    }

    public void registerEventListener(AnalyticsListener listener) {
        measurement.b(listener);
    }

    public void setDefaultEventParameters(Bundle pair) {
        measurement.d(pair);
    }

    public void registerTrigger(Bundle pair) {
        measurement.e(pair);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        measurement.g(activity, screenName, screenClassOverride);
    }

    /**
     * The name, origin and value pass through in order, and the fourth argument to n is always
     * true here.
     */
    public void setUserProperty(String name, String origin, Object proxyId) {
        measurement.n(name, origin, proxyId, true);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        measurement.h(enabled);
    }
}
