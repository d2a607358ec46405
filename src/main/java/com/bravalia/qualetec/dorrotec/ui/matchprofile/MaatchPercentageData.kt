/*
 * Singleton usable as a (MatchPercentage?) -> MatchPercentage function; returns the same instance
 * and throws NullPointerException on null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage

internal object MaatchPercentageData : (MatchPercentage?) -> MatchPercentage {
  override operator fun invoke(percentage: MatchPercentage?): MatchPercentage = (percentage!!)
}
