/*
 * Room entity that caches one profile's AscDataModel and NumeroTable response objects, each turned
 * into a storable column by CustomTypeConverter.
 */
package com.bravalia.qualetec.dorrotec.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable

@Entity(tableName = "aboutProfileLocal")
class AboutProfileLocal {
    @PrimaryKey(autoGenerate = false)
    var profileId=0
    var language="en"
    @TypeConverters(CustomTypeConverter::class)
    var ascendant: AscDataModel?=null

    @TypeConverters(CustomTypeConverter::class)
    var numeroTable: NumeroTable?=null

}
