/*
 * Singleton function value returning the same MatchDetailReport instance it receives; a null
 * report throws NullPointerException.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport

internal object MatchDetailedReportData : (MatchDetailReport?) -> MatchDetailReport {
  override operator fun invoke(report: MatchDetailReport?): MatchDetailReport = (report!!)
}
