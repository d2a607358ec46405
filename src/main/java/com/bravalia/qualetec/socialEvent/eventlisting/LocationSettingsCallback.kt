package com.bravalia.qualetec.socialEvent.eventlisting

import d6.i_2

/**
 * Retries the location fetch for the fragment whenever invoked, ignoring the result value.
 */
internal class LocationSettingsCallback(
    private val fragment: ExploreSocialEventsFragment
) : (i_2) -> Unit {

    override fun invoke(result: i_2) {
        ExploreSocialEventsFragment.fetchLocationAfterSettings(fragment)
    }
}
