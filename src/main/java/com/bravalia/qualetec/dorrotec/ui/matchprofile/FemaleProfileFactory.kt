/*
 * Creates an empty MutableLiveData holding a Profile, with no value yet.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.local.models.Profile

inline fun femaleProfileFactory() = MutableLiveData<Profile>()
