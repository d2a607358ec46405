/*
 * Holds a type tag and a coordinate list, and is Serializable.
 */
package com.bravalia.qualetec.search.data

import java.io.Serializable

data class Location(var type: String? = null, var coordinates: List<Double>? = null) : Serializable
