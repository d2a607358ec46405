package com.bravalia.qualetec.dorrotec.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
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

/**
 * Rows are keyed by matchMakingId, not by the profile pair, so the caller must build a distinct id
 * per pair.
 */
@Entity(tableName = "matchMakingLocal")
class MatchMakingLocal {
    @PrimaryKey(autoGenerate = false)
    var matchMakingId="id"
    /**
     * Profile ids and language are plain columns; nothing here ties them to the key or checks they
     * are set.
     */
    var maleProfileId = 0
    var femaleProfileId = 0
    var language="en"

    @TypeConverters(MatchMakingDetailsConverter::class)
    var matchMakingDetails: MatchMakingDetails? = null

    @TypeConverters(MatchAstroDetailsConverter::class)
    var maatchAstroDetails: MatchAstroDetails? = null

    @TypeConverters(AshtakootDetailsConverter::class)
    var ashtakootDetails: AshtakootDetails? = null

    @TypeConverters(MatchDetailReportConverter::class)
    var matchDetailReport: MatchDetailReport? = null

    @TypeConverters(MatchDashKootDetailsConverter::class)
    var matchDashKootDetails: MatchDashKootDetails? = null

    @TypeConverters(MatchMangalikDetailsConverter::class)
    var matchMangalikDetails: MatchMangalikDetails? = null

    @TypeConverters(MatchObstractionConverter::class)
    var matchObstraction: MatchObstraction? = null

    @TypeConverters(MatchSimpleReportConverter::class)
    var matchSimpleReport: MatchSimpleReport? = null

    @TypeConverters(MatchPercentageConverter::class)
    var matchPercentage: MatchPercentage? = null

    @TypeConverters(MatchBirthDetailsConverter::class)
    var matchBirthDetails: MatchBirthDetails? = null

    /**
     * Both PapaSamyam fields share one converter and map to separate columns, so female and male
     * values must not be swapped when assigning.
     */
    @TypeConverters(PapaSamyamConverter::class)
    var femalePapaSamyam: PapaSamyam? = null

    @TypeConverters(PapaSamyamConverter::class)
    var malepapaSamyam: PapaSamyam? = null


}
