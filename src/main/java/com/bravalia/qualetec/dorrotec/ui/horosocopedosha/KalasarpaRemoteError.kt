/*
 * Forwards the error from a failed kalasarpa request to the view model's errorModel, which the
 * mangalik error path also uses.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import kotlin.jvm.internal.Ref

internal fun kalasarpaRemoteError(
    model: HoroscopeDoshaViewModel,
    response: Ref.ObjectRef<out Either<ErrorModel, KalaspaDetails>?>
) {
    // Expects a Left; a Right element throws ClassCastException and a null one
    // NullPointerException.
    model.errorModel.postValue((response.element as Either.Left).error)
}
