/*
 * Posts the pitradosha of a cached dosha record to sandeshastiLifeDetails.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import kotlin.jvm.internal.Ref

internal fun pitraDoshaLocalSuccess(
    model: HoroscopeDoshaViewModel,
    horoscopeDoshaLocal: Ref.ObjectRef<HoroscopeDoshaLocal?>
) {
    // A null holder element throws NullPointerException.
    model.sandeshastiLifeDetails.postValue(horoscopeDoshaLocal.element!!.pitradosha)
}
