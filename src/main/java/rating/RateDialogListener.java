package rating;

/**
 * Told when the user asks to rate the app from the rate dialog.
 */
public interface RateDialogListener {
    /**
     * Unlike RateClickListener, this comes from the rate dialog itself.
     */
    void onRateRequested();
}
