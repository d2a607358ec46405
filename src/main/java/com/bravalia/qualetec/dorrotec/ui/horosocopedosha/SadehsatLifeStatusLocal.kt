/*
 * Publishes cached sade sati life details from a shared HoroscopeDoshaLocal cell into the view
 * model's sandeshastiLifeDetails.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import kotlin.jvm.internal.Ref

class SadehsatLifeStatusLocal(private val model : HoroscopeDoshaViewModel, private val horoscopeDoshaLocal : Ref.ObjectRef<HoroscopeDoshaLocal?>){

    fun run(){
        // The !! throws NullPointerException if the cell is still empty when run is called.
        model.sandeshastiLifeDetails.value =
            horoscopeDoshaLocal.element!!.sandeshastiLifeDetailsBase
    }

}
