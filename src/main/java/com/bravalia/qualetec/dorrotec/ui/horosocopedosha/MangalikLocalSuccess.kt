/*
 * Posts the mangalikRoot of a cached dosha record to sandeshastiCurrentDetails.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import kotlin.jvm.internal.Ref

internal fun mangalikLocalSuccess(
    model: HoroscopeDoshaViewModel,
    horoscopeDoshaLocal: Ref.ObjectRef<HoroscopeDoshaLocal?>
) {
    // A null holder element throws NullPointerException.
    model.sandeshastiCurrentDetails.postValue(horoscopeDoshaLocal.element!!.mangalikRoot)
}
