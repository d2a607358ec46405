/*
 * Returns the error from a failed birth-details response without posting it anywhere.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails
import kotlin.jvm.internal.Ref

internal fun birthDetailsError(response: Ref.ObjectRef<Either<ErrorModel, MatchBirthDetails>>) : ErrorModel{
    // Only valid when element holds a Left; a Right makes the cast throw.
    return ( response.element as Either.Left).error

}
