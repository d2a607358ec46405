/*
 * Creates an empty MutableLiveData that holds PartnerDetails, with no value set.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails

inline fun partnerDetailsFactory() = MutableLiveData<PartnerDetails>()
