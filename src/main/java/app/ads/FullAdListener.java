/*
 * Reports a full-screen ad load success, or a failure with a message string.
 */
package app.ads;

public interface FullAdListener {
    void onFullAdResult(boolean success);

    void onFullAdFailed(String msg);
}
