/*
 * Singleton function value that returns its MatchBirthDetails argument unchanged, throwing
 * NullPointerException when given null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails

internal object MatchBirthDetailsData : (MatchBirthDetails?) -> MatchBirthDetails {
  override operator fun invoke(details: MatchBirthDetails?): MatchBirthDetails = (details!!)
}
