/*
 * Publishes a successful match-making payload to the view model's matchMakingDetails LiveData,
 * independent of the shared error channel.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails
import kotlin.jvm.internal.Ref

internal fun postMatchMakingDetails(model: MatchProfileViewModel,response: Ref.ObjectRef<Either<ErrorModel, MatchMakingDetails>>){
    (model.matchMakingDetails as MutableLiveData<MatchMakingDetails>).value =  (response.element as Either.Right).response
}
