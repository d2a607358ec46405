/*
 * Forwards the error from a failed mangalik request to errorModel, the field the kalasarpa error
 * path also uses.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import kotlin.jvm.internal.Ref

internal fun mangalikRemoteError(
    model: HoroscopeDoshaViewModel,
    response: Ref.ObjectRef<out Either<ErrorModel, MangalikRoot>?>
) {
    // Expects a Left; a Right element throws ClassCastException and a null one
    // NullPointerException.
    model.errorModel.postValue((response.element as Either.Left).error)
}
