/*
 * Each call creates a new, empty MutableLiveData for a Profile, with no value set.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.local.models.Profile

object MaleProfileInitializer : () -> MutableLiveData<Profile> {

    override fun invoke() = MutableLiveData<Profile>()
}
