/*
 * Creates an empty MutableLiveData that holds MatchMakingDetails, with no initial value set.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails

inline fun matchMakingDetailsFactory() = MutableLiveData<MatchMakingDetails>()
