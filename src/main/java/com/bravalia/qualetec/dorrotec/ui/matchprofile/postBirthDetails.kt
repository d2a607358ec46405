/*
 * Publishes a successful birth-details payload to the view model's birthDetails LiveData so
 * observers receive it.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails
import kotlin.jvm.internal.Ref

internal fun postBirthDetails(model: MatchProfileViewModel,response: Ref.ObjectRef<Either<ErrorModel, MatchBirthDetails>>){
    (model.birthDetails as MutableLiveData<MatchBirthDetails>).value =  (response.element as Either.Right).response
}
