/*
 * Singleton function value that returns its MatchObstraction argument unchanged; the non-null
 * assertion throws NullPointerException when it is null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction

internal object MatchObstructionsData : (MatchObstraction?) -> MatchObstraction {
  override operator fun invoke(obstraction: MatchObstraction?): MatchObstraction = (obstraction!!)
}
