/*
 * Holds holidays in four categories, each a list of lists of Holidays, and is Serializable.
 */
package com.bravalia.qualetec.calendar

import java.io.Serializable

data class HolidayJson(
    val Christian: List<List<Holidays>>,
    val Government: List<List<Holidays>>,
    val Hindu: List<List<Holidays>>,
    val Islamic: List<List<Holidays>>
) : Serializable
