/*
 * Copies the error out of the Either held in the ref into errorModel; the element must be an
 * Either.Left, or the cast throws ClassCastException.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam
import kotlin.jvm.internal.Ref

inline fun MatchProfileViewModel.fetchPapasyamError(response: Ref.ObjectRef<Either<ErrorModel, PapaSamyam?>>) {
    errorModel.value = (response.element as Either.Left<ErrorModel>).error
}
