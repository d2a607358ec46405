/*
 * Sends the AshtakootDetails from a successful response to the view model's ashtakootDetails
 * LiveData.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel

class MaatchAshtakootSuccess(private val viewModel: MatchProfileViewModel, private val response: Either<ErrorModel, AshtakootDetails>) {

    /**
     * The caller must pass a Right. A Left makes the cast throw. Because LiveData.setValue is
     * used, call this on the main thread.
     */
    fun run() {
        (viewModel.ashtakootDetails as MutableLiveData<AshtakootDetails>).value = (response as Either.Right).response
    }

}
