/*
 * Lets Room keep astrology and match-making response models as single TEXT columns by turning each
 * one into JSON with Gson and back. Each model type has a pair of converters: an objectToString
 * overload that Room picks by parameter type, and a reader with its own name. The readers need
 * separate names because all of them take String? and differ only in return type. Both halves use
 * one Gson instance, so each value is decoded with the settings it was encoded with. Null maps to
 * null in both directions, except that the Candidate writer accepts no null.
 */
package com.bravalia.qualetec.dorrotec.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.Ascreport
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.data.network.models.response.FemaleAstroDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MaleAstroDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.dorrotec.data.network.models.response.Report
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshtiBaseItem

class CustomTypeConverter {
    private val gson = Gson()



    /**
     * Unlike the other writers, this one takes a non-null Candidate and returns a non-null String,
     * so it never yields SQL NULL; the parameter type already rules null out.
     */
    @TypeConverter
    fun objectToString(someObjects:Candidate): String{
        return gson.toJson(someObjects)
    }
    /**
     * Room matches this reader by its String? parameter and Candidate? return type, not by name,
     * so the bare name is enough to pair it with the writer above.
     */
    @TypeConverter
    fun stringToObject(objectString: String?): Candidate? {
        if (objectString != null) {
            return gson.fromJson(objectString, Candidate::class.java)
        }
        return null
    }
    /**
     * The null check matters because gson.toJson(null) returns the four-character text "null",
     * which would be stored as a non-NULL value and would not match IS NULL.
     */
    @TypeConverter
    fun objectToString(someObjects:AscDataModel?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    /**
     * A NULL column comes back as null without touching Gson; any other text is parsed into a new
     * AscDataModel, so each read returns a fresh object.
     */
    @TypeConverter
    fun stringToObjectAscendent(objectString: String?): AscDataModel? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, AscDataModel::class.java)
    }
    /**
     * Kotlin resolves this objectToString overload from the Ascreport? parameter, and Room selects
     * it the same way, by type, when it generates column code.
     */
    @TypeConverter
    fun objectToString(someObjects:Ascreport?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectAscreport(objectString: String?): Ascreport? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, Ascreport::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects:AshtakootDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    /**
     * gson.fromJson throws JsonSyntaxException on malformed text, and nothing here catches it, so
     * an unparsable AshtakootDetails column makes the Room read fail rather than return null.
     */
    @TypeConverter
    fun stringToObjectAshtakootDetails(objectString: String?): AshtakootDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, AshtakootDetails::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects:BasicGemDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    /**
     * When a key is absent from the stored JSON, Gson can leave a Kotlin property null even if it
     * is declared non-null. It fills fields by reflection and skips Kotlin's null checks, so
     * callers of this reader should expect that.
     */
    @TypeConverter
    fun stringToObjectBasicGem(objectString: String?):BasicGemDetails?{
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, BasicGemDetails::class.java)
    }

    /**
     * The JSON holds the fields of the runtime object, but the reader rebuilds only the declared
     * class. Fields belonging to a subclass instance stored here are therefore not restored.
     */
    @TypeConverter
    fun objectToString(someObjects:FemaleAstroDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectFemaleAstroDetail(objectString: String?): FemaleAstroDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, FemaleAstroDetails::class.java)
    }

    /**
     * Each nested object becomes one TEXT value, so SQL cannot filter on a field inside
     * KalaspaDetails; such a filter has to load the rows and decode them with the reader below.
     */
    @TypeConverter
    fun objectToString(someObjects:KalaspaDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectKalaspaDetails(objectString: String?): KalaspaDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, KalaspaDetails::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects:MaleAstroDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMaleAstroDetail(objectString: String?): MaleAstroDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MaleAstroDetails::class.java)
    }

    /**
     * A new model type stored by a Room entity needs both halves here: a writer overload and a
     * reader with a new name. If either half is absent, Room's annotation processor rejects the
     * entity field at build time.
     */
    @TypeConverter
    fun objectToString(someObjects: MangalikDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }

    /**
     * Room finds readers by signature, so a reader's spelling does not affect which column type it
     * serves. Renaming one changes nothing for Room as long as the String? to MangalikDetails?
     * signature stays.
     */
    @TypeConverter
    fun stringToObjecMangalikDetails(objectString: String?): MangalikDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MangalikDetails::class.java)
    }


    @TypeConverter
    fun objectToString(someObjects: MangalikRoot?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjecMangalikRoot(objectString: String?): MangalikRoot? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MangalikRoot::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: MatchAstroDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchAstroDetails(objectString: String?): MatchAstroDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchAstroDetails::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects: MatchBirthDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchBirthDetails(objectString: String?): MatchBirthDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchBirthDetails::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: MatchDashKootDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchDashKootDetails(objectString: String?): MatchDashKootDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchDashKootDetails::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: MatchDetailReport?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchDetailReport(objectString: String?): MatchDetailReport? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchDetailReport::class.java)
    }
    /**
     * Under Gson defaults, a null property inside MatchMakingDetails is left out of the JSON
     * rather than written as null; on read, the missing key leaves that property unset.
     */
    @TypeConverter
    fun objectToString(someObjects: MatchMakingDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchMakingDetails(objectString: String?): MatchMakingDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchMakingDetails::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects: MatchMangalikDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchMangalikDetails(objectString: String?): MatchMangalikDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchMangalikDetails::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects: MatchObstraction?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }

    @TypeConverter
    fun stringToObjectMatchObstraction(objectString: String?): MatchObstraction? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchObstraction::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: MatchPercentage?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchPercentage(objectString: String?): MatchPercentage? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchPercentage::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: MatchSimpleReport?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectMatchSimpleReport(objectString: String?): MatchSimpleReport? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, MatchSimpleReport::class.java)
    }
    /**
     * Lists, maps and nested objects inside NumeroTable are written as nested JSON. On read, Gson
     * rebuilds generic collections from the declared field types, so those declarations decide
     * which element types come back.
     */
    @TypeConverter
    fun objectToString(someObjects: NumeroTable?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectNumeroTable(objectString: String?): NumeroTable? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, NumeroTable::class.java)
    }

    @TypeConverter
    fun objectToString(someObjects: PapaSamyam?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectPapaSamyam(objectString: String?): PapaSamyam? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, PapaSamyam::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: PitraDosha?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectPitraDosha(objectString: String?): PitraDosha? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, PitraDosha::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: PoojaSuggesion?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectPoojaSuggestiin(objectString: String?): PoojaSuggesion? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, PoojaSuggesion::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: Report?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }

    @TypeConverter
    fun stringToObjectReport(objectString: String?): Report? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, Report::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: RudhrakshaSuggestion?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectRudhrakshaSuggestion(objectString: String?): RudhrakshaSuggestion? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, RudhrakshaSuggestion::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: SadhesatiSuggestion?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectSadhesatiSuggestion(objectString: String?): SadhesatiSuggestion? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, SadhesatiSuggestion::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: SandeshastiLifeDetailsBase?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectSandeshastiLifeDetailsBase(objectString: String?): SandeshastiLifeDetailsBase? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, SandeshastiLifeDetailsBase::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: SandeshasticurrentDetails?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    @TypeConverter
    fun stringToObjectSandeshasticurrentDetails(objectString: String?): SandeshasticurrentDetails? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, SandeshasticurrentDetails::class.java)
    }
    @TypeConverter
    fun objectToString(someObjects: SandeshtiBaseItem?): String? {
        return if (someObjects != null) gson.toJson(someObjects) else null
    }
    /**
     * Numbers in the JSON are converted to the field types SandeshtiBaseItem declares. A stored
     * 2.5 read into an Int field fails with JsonSyntaxException instead of being rounded.
     */
    @TypeConverter
    fun stringToObjectSandeshtiBaseItem(objectString: String?): SandeshtiBaseItem? {
        if (objectString == null) {
            return null
        }
        return gson.fromJson(objectString, SandeshtiBaseItem::class.java)
    }

}
