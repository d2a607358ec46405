/*
 * Singleton function value that returns its MatchMakingDetails argument unchanged; a null argument
 * throws NullPointerException rather than propagating.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails

internal object MatchMakinglikDetailsData : (MatchMakingDetails?) -> MatchMakingDetails {
  override operator fun invoke(details: MatchMakingDetails?): MatchMakingDetails = (details!!)
}
