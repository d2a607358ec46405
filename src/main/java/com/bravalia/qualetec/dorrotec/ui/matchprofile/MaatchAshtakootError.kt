/*
 * Sends the error from a failed ashtakoot response to the view model's errorModel LiveData, where
 * observers receive it.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel

class MaatchAshtakootError(private val viewModel: MatchProfileViewModel, private val response: Either<ErrorModel, AshtakootDetails>) {

    /**
     * The caller must pass a Left. A Right makes the cast throw ClassCastException, and so does an
     * errorModel that isn't a MutableLiveData.
     */
    fun run() {
        (viewModel.errorModel as MutableLiveData<ErrorModel>).value = (response as Either.Left).error
    }

}
