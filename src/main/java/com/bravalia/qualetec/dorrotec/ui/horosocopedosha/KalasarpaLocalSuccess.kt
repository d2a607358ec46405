/*
 * Posts the kalasarpa details from a cached dosha record to the view model.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import kotlin.jvm.internal.Ref

internal fun kalasarpaLocalSuccess(
    model: HoroscopeDoshaViewModel,
    horoscopeDoshaLocal: Ref.ObjectRef<HoroscopeDoshaLocal?>
) {
    // A null holder element throws NullPointerException.
    model.kalasarpaDetails.postValue(horoscopeDoshaLocal.element!!.kalasarpaDetails)
}
