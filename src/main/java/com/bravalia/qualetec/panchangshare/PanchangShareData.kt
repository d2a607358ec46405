/*
 * Serializable holder for one day's panchang values to share: a date string, a Calendar, and a
 * string list per element such as sunrise, thithi, rahu kala and paksha, all nullable and mutable.
 */
package com.bravalia.qualetec.panchangshare

import java.io.Serializable
import java.util.Calendar

data class PanchangShareData(
    var date: String? = null,
    var sunRise: List<String>? = null,
    var sunSet: List<String>? = null,
    var thithi: List<String>? = null,
    var nakshathra: List<String>? = null,
    var yoga: List<String>? = null,
    var karna: List<String>? = null,
    var rahuKala: List<String>? = null,
    var gulilakaKala: List<String>? = null,
    var chandraMasa: List<String>? = null,
    var moonSign: List<String>? = null,
    var calendar: Calendar? = null,
    var paksha: List<String>? = null
) : Serializable
