/*
 * Publishes the payload of a successful current sade sati status result into the view model's
 * sandeshastiCurrentDetails. The result is read from a shared reference cell at the time run is
 * called.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import kotlin.jvm.internal.Ref

class SadehsatiCurrentStatusResponse(private val model : HoroscopeDoshaViewModel,private val reponse : Ref.ObjectRef<Either<ErrorModel, SandeshasticurrentDetails>>){

    fun run(){
        // The cast requires Either.Right, so run throws ClassCastException if the cell holds an
        // error.
        model.sandeshastiCurrentDetails.value =
            (reponse.element as Either.Right<ErrorModel, SandeshasticurrentDetails>).response

    }

}
