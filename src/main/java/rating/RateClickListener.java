package rating;

/**
 * Told when the user taps "Rate" in the rating prompt opened from the home screen.
 */
public interface RateClickListener {
    /**
     * What follows the tap is left to the implementer.
     */
    void onRateClick();
}
