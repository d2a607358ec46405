/*
 * Singleton function value that narrows a nullable MatchMangalikDetails to non-null by returning
 * it; null throws NullPointerException.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails

internal object MatchMangalikDetailsData : (MatchMangalikDetails?) -> MatchMangalikDetails {
  override operator fun invoke(details: MatchMangalikDetails?): MatchMangalikDetails = (details!!)
}
