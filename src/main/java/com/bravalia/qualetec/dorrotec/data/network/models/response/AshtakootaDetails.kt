/*
 * Takes the same ten keys as AshtakootDetails, but nine use their Details types while conclusion
 * keeps the shared Conclusion type.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class AshtakootaDetails(
    val bhakut: BhakutDetails,
    val conclusion: Conclusion,
    val gan: GanDetails,
    val maitri: MaitriDetails,
    val nadi: NadiDetails,
    val tara: TaraDetails,
    val total: TotalDetails,
    val varna: VarnaDetails,
    val vashya: VashyaDetails,
    val yoni: YoniDetails
)
