/*
 * Wraps a location-settings success as a function callback that restarts the fragment's
 * current-location fetch through its companion helper.
 */
package com.bravalia.qualetec.socialEvent.eventlisting

import com.google.android.gms.location.LocationSettingsResponse

internal class LocationSettingsCallback(
    private val fragment: ExploreSocialEventsFragment
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(result: LocationSettingsResponse) {
        ExploreSocialEventsFragment.fetchLocationAfterSettings(fragment)
    }
}
