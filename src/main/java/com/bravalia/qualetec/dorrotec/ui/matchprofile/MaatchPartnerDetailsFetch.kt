/*
 * Asks the view model's repository for partner details for a male and a female profile, then sends
 * the result to LiveData. A Right goes to the partner details holder and a Left goes to
 * errorModel.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaatchPartnerDetailsFetch(private val viewModel: MatchProfileViewModel, private val male: Profile, private val female: Profile) {

    suspend fun run() {
        // This suspend call runs in the caller's coroutine context. Only the LiveData writes below
        // switch threads.
        val response = viewModel.getRepository().maatchPartnerDetails(male, female)
        if (response is Either.Right) {
            // LiveData.setValue must run on the main thread, so each branch switches to
            // Dispatchers.Main before it writes. A caller on a background dispatcher would crash
            // without this switch.
            withContext(Dispatchers.Main) {
                viewModel.getPartnerDetails().value = response.response
            }
        } else if (response is Either.Left) {
            withContext(Dispatchers.Main) {
                (viewModel.errorModel as MutableLiveData<ErrorModel>).value = response.error
            }
        }
    }
}
