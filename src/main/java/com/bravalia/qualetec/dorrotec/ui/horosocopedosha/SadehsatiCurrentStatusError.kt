/*
 * Moves the error from a failed current sade sati status result into the view model's errorModel.
 * The result is read from a shared reference cell the caller fills.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import kotlin.jvm.internal.Ref

class SadehsatiCurrentStatusError(private val model : HoroscopeDoshaViewModel,private val reponse : Ref.ObjectRef<Either<ErrorModel, SandeshasticurrentDetails>>){

    fun run(){
        // The cast requires Either.Left; run throws ClassCastException if the cell holds a
        // success.
        model.errorModel.value = (reponse.element as Either.Left<ErrorModel, SandeshasticurrentDetails>).error

    }

}
