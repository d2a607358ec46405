/*
 * Loads an ascendant report and a numerology table for the selected profile and publishes each
 * through its own LiveData. Each load runs on the IO dispatcher and reads the profile's stored
 * AboutProfileLocal first. Only when the needed field is missing does it call the repository's
 * network provider. A successful result is merged into the stored record, or into a new one,
 * saved, then posted on the main thread, while a failure goes to errorModel.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutProfileViewModel(val repository: AboutProfileRepository, app: Application) :
    BaseAndroidViewModel(app) {


    /**
     * Created on first access; it is only ever set on the main thread.
     */
    val mAsceDetails by lazy { MutableLiveData<AscDataModel>() }

    val mNumericDataModel by lazy { MutableLiveData<NumeroTable>() }

    /**
     * Stays silent until a result arrives; on a network failure this LiveData is left unchanged.
     */
    fun getAscReport() {
        viewModelScope.launch(Dispatchers.IO) {
            // The profile is read once so that the cache lookup, the fetch and the save all use
            // the same profile.
            val profile = repository.getSelectedP()
            val aboutProfileLocal = repository.loadAboutProfile(profile)
            // Cached data is shown without fetching again
            aboutProfileLocal?.ascendant?.let {
                // LiveData.value may only be set on the main thread, so the call switches away
                // from IO.
                withContext(Dispatchers.Main) {
                    mAsceDetails.value = aboutProfileLocal.ascendant
                }
                // Ends the whole coroutine, so no network call is made when the field was cached.
                return@launch
            }
            when (val reponse = repository.provideAscDataModelSuggestion(profile)) {
                is Either.Left -> withContext(Dispatchers.Main) {
                    errorModel.value = reponse.error
                }
                is Either.Right -> {
                    // Reusing the loaded record keeps any stored numeroTable when the record is
                    // saved again.
                    val data = if (aboutProfileLocal != null) {
                        aboutProfileLocal.ascendant = reponse.response
                        aboutProfileLocal
                    } else AboutProfileLocal().apply {
                        ascendant = reponse.response
                    }
                    // Saved on IO before the UI update, so a later call finds the field cached.
                    repository.saveAboutProfile(profile, data)
                    withContext(Dispatchers.Main) {
                        mAsceDetails.value = reponse.response
                    }
                }
            }

        }
    }

    /**
     * Same flow as getAscReport, for the numeroTable field.
     */
    fun getNumericTable() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            val aboutProfileLocal = repository.loadAboutProfile(profile)
            // Cached data is shown without fetching again
            aboutProfileLocal?.numeroTable?.let {
                withContext(Dispatchers.Main) {
                    mNumericDataModel.value = aboutProfileLocal.numeroTable
                }
                return@launch
            }
            when (val reponse = repository.provideNumeroTable(profile)) {
                is Either.Left -> withContext(Dispatchers.Main) {
                    errorModel.value = reponse.error
                }
                is Either.Right -> {
                    // Reusing the record keeps any stored ascendant.
                    val data = if (aboutProfileLocal != null) {
                        aboutProfileLocal.numeroTable = reponse.response
                        aboutProfileLocal
                    } else AboutProfileLocal().apply {
                        numeroTable = reponse.response
                    }
                    repository.saveAboutProfile(profile, data)
                    withContext(Dispatchers.Main) {
                        mNumericDataModel.value = reponse.response
                    }
                }
            }

        }
    }

}
