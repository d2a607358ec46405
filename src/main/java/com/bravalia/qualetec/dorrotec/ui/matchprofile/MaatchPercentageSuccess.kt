/*
 * Sends the MatchPercentage from a successful response to the view model's matchPercentage
 * LiveData.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage

class MaatchPercentageSuccess(private val viewModel: MatchProfileViewModel, private val response: Either<ErrorModel, MatchPercentage>) {

    /**
     * The caller must pass a Right. A Left makes the cast throw. Because setValue is used, call
     * this on the main thread.
     */
    fun run() {
        (viewModel.matchPercentage as MutableLiveData<MatchPercentage>).value = (response as Either.Right).response
    }
}
