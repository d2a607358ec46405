/*
 * Groups ten nested objects, and with no SerializedName annotations Gson matches each JSON key to
 * its property name.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class AshtakootDetails(
    val bhakut: Bhakut,
    val conclusion: Conclusion,
    val gan: Gan,
    val maitri: Maitri,
    val nadi: Nadi,
    val tara: Tara,
    val total: Total,
    val varna: Varna,
    val vashya: Vashya,
    val yoni: Yoni
)
