/*
 * Records topic choices as nullable flags that start false, so a missing choice can be told apart
 * from an explicit no.
 */
package com.bravalia.qualetec.questionaire.data

import java.io.Serializable

data class QuestionaireData(

    var dailyPanchang: Boolean? = false,

    var horoscope: Boolean? = false,

    var dorrotec: Boolean? = false,

    var bhajanAndMantras: Boolean? = false,

    var festivalsAndHolidays: Boolean? = false,

    var brirolix: Boolean? = false

) : Serializable
