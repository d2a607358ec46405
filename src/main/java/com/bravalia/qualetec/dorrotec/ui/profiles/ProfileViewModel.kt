package com.bravalia.qualetec.dorrotec.ui.profiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Birth profiles for the add, list, search and selection screens. Database work runs one task at a
 * time, in the order it was asked for, so a profile is stored before it is selected.
 */
class ProfileViewModel(private val repository: ProfileRemoteRepository, application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * With a parallelism of one, no two tasks launched on this dispatcher ever run at the same
     * time.
     */
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

    val profileList: MutableLiveData<List<Profile>> = MutableLiveData()
    private val selectedProfile: MutableLiveData<Profile?> = MutableLiveData()
    private val profileLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    fun selectedProfile(): MutableLiveData<Profile?> = selectedProfile

    fun loadProfileList() {
        viewModelScope.launch(dbDispatcher) {
            profileList.postValue(repository.getAllProfiles2())
        }
    }

    fun loadSelectedProfile() {
        viewModelScope.launch(dbDispatcher) {
            selectedProfile.postValue(repository.getProfileDao().getSelectedProfile())
        }
    }

    fun notifyProfileLoaded(loaded: Boolean) {
        // This uses value rather than postValue, so it must be called on the main thread.
        profileLoaded.value = loaded
    }

    /**
     * This runs on the caller's dispatcher rather than dbDispatcher, so it is not queued behind
     * pending saves.
     */
    suspend fun getAllProfiles(): List<Profile> = repository.getAllProfiles2()

    suspend fun searchProfiles(query: String): List<Profile> = repository.getAllProfilesByName(query)

    /**
     * Stores a new profile as the selected one and clears the flag on every other profile.
     */
    fun addProfile(profile: Profile) {
        viewModelScope.launch(dbDispatcher) {
            repository.saveProfile(profile, false)
            // The last profile in the full list is taken as the one just saved. An empty list
            // leaves the selection unchanged.
            repository.getAllProfiles2().lastOrNull()?.let { repository.selectProfile(it) }
        }
    }

    fun selectProfile(profile: Profile) {
        viewModelScope.launch(dbDispatcher) {
            // A profile whose id is null is skipped without any error.
            profile.id?.let { repository.selectProfile(profile) }
        }
    }

    /**
     * Saves edited details; a profile marked selected also becomes the only selected one.
     */
    suspend fun updateProfile(profile: Profile) = withContext(dbDispatcher) {
        repository.updateProfile(profile)
        // Only when the edited profile has selected == 1. Otherwise the other profiles keep their
        // flags.
        if (profile.selected == 1) repository.selectProfile(profile)
    }

    fun deleteProfile(profile: Profile) {
        viewModelScope.launch(dbDispatcher) {
            repository.deleteProfile(profile)
        }
    }
}
