/*
 * Publishes the error of a failed detail-report response to errorModel, replacing whatever error
 * an earlier request left there.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport
import kotlin.jvm.internal.Ref

internal fun postDetailReportError(model: MatchProfileViewModel,response: Ref.ObjectRef<Either<ErrorModel, MatchDetailReport>>){
    (model.errorModel as MutableLiveData<ErrorModel>).value =  (response.element as Either.Left).error
}
