/*
 * Function object that ignores the LocationSettingsResponse it receives and asks the given
 * NumerologyActivity to fetch its current location.
 */
package com.bravalia.qualetec.numerology

import com.google.android.gms.location.LocationSettingsResponse

internal class LocationSettingsListener(private val activity: NumerologyActivity) :
    (LocationSettingsResponse?) -> Unit {

    override fun invoke(locationSettingsResponse: LocationSettingsResponse?) {
        NumerologyActivity.onLocationSettingsOk(activity)
    }
}
