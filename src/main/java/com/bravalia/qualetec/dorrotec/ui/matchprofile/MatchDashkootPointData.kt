/*
 * Singleton function value that narrows a nullable MatchDashKootDetails to non-null by returning
 * it, throwing NullPointerException on null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails

internal object MatchDashkootPointData : (MatchDashKootDetails?) -> MatchDashKootDetails {
  override operator fun invoke(details: MatchDashKootDetails?): MatchDashKootDetails = (details!!)
}
