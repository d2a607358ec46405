/*
 * Unwraps a successful kalasarpa response and posts it to kalasarpaDetails, the same field the
 * cached path fills.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import kotlin.jvm.internal.Ref

internal fun kalasarpaRemoteSuccess(
    model: HoroscopeDoshaViewModel,
    response: Ref.ObjectRef<out Either<ErrorModel, KalaspaDetails>?>
) {
    // Valid only for a Right; a Left or null element makes the cast throw.
    model.kalasarpaDetails.postValue((response.element as Either.Right).response)
}
