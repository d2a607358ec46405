/*
 * Carries one request's date, time, coordinates and zone offset, all nullable with defaults.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.request

data class AscRequestBody(

	var day: Int? = 0,

	var month: Int? = 0,

	var year: Int? = 0,

	var hour: Int? = 0,

	var min: Int? = 0,

	var lat: Float? = 0f,

	var lon: Float? = 25.2056f,

	var tzone: Float? = 5.5f
)
