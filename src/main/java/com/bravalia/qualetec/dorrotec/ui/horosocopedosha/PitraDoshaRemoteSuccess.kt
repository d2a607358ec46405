/*
 * Posts a successful pitra dosha response to sandeshastiLifeDetails, the field the cached
 * pitradosha path also fills.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import kotlin.jvm.internal.Ref

internal fun pitraDoshaRemoteSuccess(
    model: HoroscopeDoshaViewModel,
    response: Ref.ObjectRef<out Either<ErrorModel, PitraDosha>?>
) {
    // Valid only for a Right; a Left or null element makes the cast throw.
    model.sandeshastiLifeDetails.postValue((response.element as Either.Right).response)
}
