/*
 * Backs a numerology screen with data loaded in the background and offers a reverse-geocoding
 * lookup for coordinates. fetchNumerologyData loads through NumerologyDataLoader and posts the
 * result to the LiveData that getNumerologyDetail returns, so observers get each new load.
 * fetchCityByCoordinates queries the platform Geocoder off the main thread and reports success or
 * failure to the given listener. Both coroutines run in viewModelScope and are cancelled when the
 * ViewModel is cleared.
 */
package com.bravalia.qualetec.numerology

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.location.Geocoder
import com.bravalia.qualetec.cityselection.data.Coordinates
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.numerology.data.NumerologyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.AutoLocationListener
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class NumerologyViewModel constructor(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the latest loaded data; it stays empty until the first successful load.
     */
    private val numerologyDetail: MutableLiveData<NumerologyData> = MutableLiveData<NumerologyData>()

    fun getNumerologyDetail(): MutableLiveData<NumerologyData> {
        return numerologyDetail
    }

    fun fetchNumerologyData(listener: Marker) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            try {
                // A missing loader or a null result from loadNumerologyData leaves mData null, so
                // nothing is posted.
                val mData = NumerologyDataLoader.getInstance()?.loadNumerologyData()
                // postValue hands the value to the main thread, so it works from whichever thread
                // the coroutine runs on.
                mData?.let { getNumerologyDetail().postValue(it) }
            } catch (e: Exception) {
                // Loading failures leave the current value untouched
            }
        }
    }

    /**
     * Looks up the town at the given coordinates with the platform geocoder.
     */
    fun fetchCityByCoordinates(lat: String, lng: String, listener: AutoLocationListener) {
        viewModelScope.launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    Geocoder(getApplication(), Locale.ENGLISH)
                        .getFromLocation(lat.toDouble(), lng.toDouble(), 1)?.firstOrNull()
                } catch (e: Exception) {
                    null
                }
            }
            // The locality is preferred; with no locality the sub-admin area is used, and with
            // neither the lookup counts as failed.
            val city = address?.locality ?: address?.subAdminArea
            if (address == null || city == null) {
                listener.onLocationFailed()
            } else {
                // Missing sub-admin or admin areas become empty strings and a missing or
                // non-numeric postal code becomes 0; the coordinates are parsed again here, which
                // already succeeded inside the lookup.
                listener.onLocationReceived(
                    AutoLocationResponse(
                        city, address.subAdminArea ?: "", address.subAdminArea ?: "",
                        address.adminArea ?: "", address.postalCode?.toIntOrNull() ?: 0,
                        Coordinates(lat.toDouble(), lng.toDouble())
                    )
                )
            }
        }
    }

}
