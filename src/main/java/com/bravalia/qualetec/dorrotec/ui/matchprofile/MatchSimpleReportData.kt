/*
 * Singleton function value returning the MatchSimpleReport it receives as non-null; a null report
 * throws NullPointerException.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport

internal object MatchSimpleReportData : (MatchSimpleReport?) -> MatchSimpleReport {
  override operator fun invoke(report: MatchSimpleReport?): MatchSimpleReport = (report!!)
}
