package app.walkthrough;

/**
 * Told when the walkthrough step with the given key has been shown and dismissed, or skipped.
 */
public interface ShowcaseCallback {
    /**
     * key says which step ended; shown-and-dismissed and skipped are reported alike.
     */
    void onWalkthroughComplete(String key);
}
