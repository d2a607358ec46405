/*
 * Sends the MatchAstroDetails from a successful response to the view model's astroDetails
 * LiveData.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails

class MaatchAstroSuccess(private val viewModel: MatchProfileViewModel, private val response: Either<ErrorModel, MatchAstroDetails>) {

    /**
     * This only works for a Right. A Left makes the cast throw. The value is set with setValue, so
     * call this on the main thread.
     */
    fun run() {
        (viewModel.astroDetails as MutableLiveData<MatchAstroDetails>).value = (response as Either.Right).response
    }
}
