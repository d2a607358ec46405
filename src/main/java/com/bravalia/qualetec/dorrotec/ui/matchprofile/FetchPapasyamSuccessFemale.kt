/*
 * Unwraps the Either.Right held in the ref and sets femalePapasyam to its response, which may be
 * null; a Left element makes the cast throw.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam
import kotlin.jvm.internal.Ref

inline fun MatchProfileViewModel.fetchPapasyamSuccessFemale(response: Ref.ObjectRef<Either<ErrorModel, PapaSamyam?>>) {
    femalePapasyam.value = (response.element as Either.Right<PapaSamyam?>).response
}
