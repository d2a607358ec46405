/*
 * Creates an empty MutableLiveData for a nullable PapaSamyam, starting with no value.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam

inline fun femalePapasyamFactory() = MutableLiveData<PapaSamyam?>()
