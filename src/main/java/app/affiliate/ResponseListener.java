package app.affiliate;

/**
 * Receives the affiliate status: whether the Amazon affiliate link is on, or that it could not be had.
 */
public interface ResponseListener {

    /**
     * Called instead of onSuccess. A false from onSuccess is not a failure.
     */
    void onFailure(String error);

    void onSuccess(boolean response);
}
