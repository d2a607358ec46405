/*
 * Publishes a successful detail report to the view model's matchDetailReport LiveData for
 * observers.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport
import kotlin.jvm.internal.Ref

internal fun postDetailReport(model: MatchProfileViewModel,response: Ref.ObjectRef<Either<ErrorModel, MatchDetailReport>>){
    (model.matchDetailReport as MutableLiveData<MatchDetailReport>).value =  (response.element as Either.Right).response
}
