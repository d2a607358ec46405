/*
 * Posts a successful mangalik response to sandeshastiCurrentDetails, the field the cached mangalik
 * path also sets.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import kotlin.jvm.internal.Ref

internal fun mangalikRemoteSuccess(
    model: HoroscopeDoshaViewModel,
    response: Ref.ObjectRef<out Either<ErrorModel, MangalikRoot>?>
) {
    // Valid only for a Right; a Left or null element makes the cast throw.
    model.sandeshastiCurrentDetails.postValue((response.element as Either.Right).response)
}
