/*
 * Singleton function value that hands back its MatchAstroDetails argument; the non-null assertion
 * throws NullPointerException on null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails

internal object MatchAstroDetailsData : (MatchAstroDetails?) -> MatchAstroDetails {
  override operator fun invoke(details: MatchAstroDetails?): MatchAstroDetails = (details!!)
}
