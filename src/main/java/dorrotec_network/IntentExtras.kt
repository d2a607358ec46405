package dorrotec_network

/**
 * The extra that tells the birth-chart PDF screen where it was opened from.
 */
object IntentExtras {
    /**
     * Sent as one pair: the extra named extraKey holds extraValue.
     */
    const val extraKey = "from"
    const val extraValue = "dorrotec"
}
