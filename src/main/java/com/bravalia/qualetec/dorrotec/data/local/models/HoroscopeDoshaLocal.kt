/*
 * Room entity that caches, per profileId, five nullable response objects: KalaspaDetails,
 * PitraDosha, MangalikRoot and the two Sandeshasti types. CustomTypeConverter turns each of these
 * objects into a single column, so any subset can be saved while the others stay null.
 */
package com.bravalia.qualetec.dorrotec.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails

@Entity(tableName = "horoscopeDoshaLocal")
class HoroscopeDoshaLocal {
    @PrimaryKey(autoGenerate = false)
    var profileId=0
    var language="en"
    @TypeConverters(CustomTypeConverter::class)
    var kalasarpaDetails: KalaspaDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var pitradosha: PitraDosha? = null

    @TypeConverters(CustomTypeConverter::class)
    var mangalikRoot: MangalikRoot? = null

    @TypeConverters(CustomTypeConverter::class)
    var sandeshastiLifeDetailsBase: SandeshastiLifeDetailsBase? = null

    /**
     * The life and current Sandeshasti results are separate columns and can be filled
     * independently of each other.
     */
    @TypeConverters(CustomTypeConverter::class)
    var sandeshasticurrentDetails: SandeshasticurrentDetails? = null


}
