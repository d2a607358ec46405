/*
 * Singleton function value that returns its PapaSamyam argument unchanged; a null argument throws
 * NullPointerException.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam

internal object FetchPapaSamyamFemale : (PapaSamyam?) -> PapaSamyam {
  override operator fun invoke(samyam: PapaSamyam?): PapaSamyam = (samyam!!)
}
