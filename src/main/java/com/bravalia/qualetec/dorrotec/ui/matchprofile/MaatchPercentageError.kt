/*
 * Sends the error from a failed match percentage response to the view model's errorModel LiveData.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage

class MaatchPercentageError(private val viewModel: MatchProfileViewModel, private val response: Either<ErrorModel, MatchPercentage>) {

    /**
     * The caller must pass a Left. A Right makes the cast throw ClassCastException. Call this on
     * the main thread.
     */
    fun run() {
        (viewModel.errorModel as MutableLiveData<ErrorModel>).value = (response as Either.Left).error
    }
}
