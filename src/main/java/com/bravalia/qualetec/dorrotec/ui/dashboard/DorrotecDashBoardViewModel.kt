/*
 * Keeps dashboard profile state in LiveData. Each method runs repository work on the IO dispatcher
 * and then publishes the result on the main thread. profiles holds the full list and
 * selectedProfile holds the current choice. Calls run independently, so the last one to finish
 * sets selectedProfile.
 */
package com.bravalia.qualetec.dorrotec.ui.dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DorrotecDashBoardViewModel(val repository: DorrotecApiRepository, app: Application) : BaseAndroidViewModel(app) {

    val profiles: MutableLiveData<List<Profile>> = MutableLiveData()
    val selectedProfile: MutableLiveData<Profile> = MutableLiveData()


    fun provideAllProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getAllProfiles2()
            withContext(Dispatchers.Main) {
                profiles.postValue(response)
            }
        }
    }

    fun provideSelctedProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getProfileDao().getSelectedProfile()
            withContext(Dispatchers.Main) {
                // setValue works only because withContext moved this block to Main; LiveData
                // throws if setValue is called from the IO thread.
                selectedProfile.setValue(response)
            }
        }
    }

    fun updateFrofile(profile: Profile) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is set on the same instance that is saved and then published, so observers
            // see selected = 1.
            profile.selected = 1
            repository.selectProfile(profile)
            withContext(Dispatchers.Main) {
                selectedProfile.setValue(profile)
            }
        }
    }

}
