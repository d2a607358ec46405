/*
 * Singleton function value returning its AshtakootDetails argument as is, so null input yields
 * null without throwing.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails

internal object MatchAshtaKootData : (AshtakootDetails?) -> AshtakootDetails? {
  override operator fun invoke(details: AshtakootDetails?): AshtakootDetails? = (details)
}
