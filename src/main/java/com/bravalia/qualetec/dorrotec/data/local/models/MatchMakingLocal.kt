/*
 * Room entity that caches one match-making result between a male and a female profile in a given
 * language. The row is keyed by matchMakingId, a string the caller supplies, while the two profile
 * ids and the language are plain columns. The twelve nullable report objects are each turned into
 * a column by CustomTypeConverter, so any subset can be stored and the rest left null.
 */
package com.bravalia.qualetec.dorrotec.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam

@Entity(tableName = "matchMakingLocal")
class MatchMakingLocal {
    @PrimaryKey(autoGenerate = false)
    var matchMakingId="id"
    /**
     * These are plain columns, not foreign keys: the entity declares no link from them to stored
     * profile rows.
     */
    var maleProfileId = 0
    var femaleProfileId = 0
    var language="en"

    @TypeConverters(CustomTypeConverter::class)
    var matchMakingDetails: MatchMakingDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var maatchAstroDetails: MatchAstroDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var ashtakootDetails: AshtakootDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchDetailReport: MatchDetailReport? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchDashKootDetails: MatchDashKootDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchMangalikDetails: MatchMangalikDetails? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchObstraction: MatchObstraction? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchSimpleReport: MatchSimpleReport? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchPercentage: MatchPercentage? = null

    @TypeConverters(CustomTypeConverter::class)
    var matchBirthDetails: MatchBirthDetails? = null

    /**
     * The same PapaSamyam type is stored twice, once for each side of the match.
     */
    @TypeConverters(CustomTypeConverter::class)
    var femalePapaSamyam: PapaSamyam? = null

    @TypeConverters(CustomTypeConverter::class)
    var malepapaSamyam: PapaSamyam? = null


}
