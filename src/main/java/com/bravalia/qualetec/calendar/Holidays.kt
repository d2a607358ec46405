/*
 * One holiday, made of a date string and a title string, both empty by default.
 */
package com.bravalia.qualetec.calendar

import java.io.Serializable

data class Holidays(
    val date: String = "",
    val title: String = ""
): Serializable
