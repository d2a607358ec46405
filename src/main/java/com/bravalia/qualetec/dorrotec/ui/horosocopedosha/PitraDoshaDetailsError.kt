/*
 * Copies the error from a failed pitra dosha result, held in a shared reference cell, into the
 * view model's errorModel.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import kotlin.jvm.internal.Ref

class PitraDoshaDetailsError(private val model : HoroscopeDoshaViewModel,private val reponse : Ref.ObjectRef<Either<ErrorModel, PitraDosha>>){

    fun run(){
        // The cell is read when run is called, not at construction, and the cast throws
        // ClassCastException unless it holds Either.Left.
        model.errorModel.value = (reponse.element as Either.Left<ErrorModel, PitraDosha>).error

    }

}
