/*
 * Publishes the payload of a successful sade sati life-details result into the view model's
 * sandeshastiLifeDetails. The result is read from a shared reference cell when run is called.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import kotlin.jvm.internal.Ref

class SadehsatLifeStatusResponse(private val model : HoroscopeDoshaViewModel,private val reponse : Ref.ObjectRef<Either<ErrorModel, SandeshastiLifeDetailsBase>>){

    fun run(){
        // run is only valid after success, because the cast throws ClassCastException if the cell
        // holds Either.Left.
        model.sandeshastiLifeDetails.value =
            (reponse.element as Either.Right<ErrorModel, SandeshastiLifeDetailsBase>).response

    }

}
