/*
 * Callback for a location-settings check that ignores the response and starts the activity's
 * current-location fetch.
 */
package com.bravalia.qualetec.account.profile.createProfile

import com.google.android.gms.location.LocationSettingsResponse

class CheckLocationSettingsListener(
    private val activity: CreateProfileActivity
) : (LocationSettingsResponse?) -> Unit {
    override fun invoke(response: LocationSettingsResponse?) {
        CreateProfileActivity.launchLocationFetch(activity)
    }
}
