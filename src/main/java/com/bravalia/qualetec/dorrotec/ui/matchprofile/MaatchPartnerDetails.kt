/*
 * Singleton usable wherever a (PartnerDetails?) -> PartnerDetails is expected; it returns the
 * argument, throwing NullPointerException on null.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails

internal object MaatchPartnerDetails : (PartnerDetails?) -> PartnerDetails {
  override operator fun invoke(details: PartnerDetails?): PartnerDetails = (details!!)
}
