/*
 * Creates an empty MutableLiveData that holds MatchObstraction, with no initial value set.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction

inline fun matchObstractionFactory() = MutableLiveData<MatchObstraction>()
