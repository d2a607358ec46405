/*
 * Serves place lookups and time-zone resolution, backed by ProfileRemoteRepository. searchLocation
 * returns its Either result straight to the suspending caller. provideTimeZone instead launches in
 * viewModelScope and publishes its outcome through LiveData. locationLiveData is exposed but never
 * written in this class.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.DorrotecTimeZone
import com.bravalia.qualetec.dorrotec.data.network.models.response.LocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaceViewModel(private val repository: ProfileRemoteRepository, application: Application) : BaseAndroidViewModel(application) {

     fun getRepository(): ProfileRemoteRepository = repository

    /**
     * A null address is sent to the repository as an empty string.
     */
    suspend fun searchLocation(address: String?): Either<ErrorModel, LocationData> = repository.provideGooglePlace(address ?: "")

    private val locationLiveData = MutableLiveData<LocationData>()

    private val timeZoneLiveData = MutableLiveData<DorrotecTimeZone>()

    fun getTimeZoneLiveData(): MutableLiveData<DorrotecTimeZone> {
        return timeZoneLiveData
    }

    fun getLocationLiveData(): MutableLiveData<LocationData> {
        return locationLiveData
    }

    fun provideTimeZone(place: Candidate) {
        viewModelScope.launch {
            Dispatchers.IO
            val locationTimeZone  = getRepository().provideTimeZone(place)
            // Exactly one LiveData is set per call: a Left goes to the inherited errorModel and a
            // Right to timeZoneLiveData.
            when (locationTimeZone) {
                is Either.Left -> {
                    errorModel.value = locationTimeZone.error
                }
                is Either.Right -> {
                    getTimeZoneLiveData().value = locationTimeZone.response
                }
            }
        }
    }
}
