/*
 * Declares the Retrofit endpoints for the astrology API.
 * DorrotecNetworkModule.providesNetworkService turns this interface into a client whose base URL,
 * auth and language headers apply to every call. Every method except fetchPlace is a form-encoded
 * POST to a path relative to BASE_URL, so "geo_details" resolves under its "v1/" segment. Each
 * returns a retrofit2 Response rather than the bare body, so a non-2xx reply does not throw:
 * body() is null and the caller must check isSuccessful or errorBody. All are suspend functions
 * and must be called from a coroutine.
 */
package com.bravalia.qualetec.dorrotec.data.network

import com.bravalia.qualetec.Utilis.Constants
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.DorrotecTimeZone
import com.bravalia.qualetec.dorrotec.data.network.models.response.LocationData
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
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import com.bravalia.qualetec.dorrotec_pdf_download.data.DorrotecProfileResponse

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface DorrotecApiService {

    /**
     * Latitude, longitude and date go out as the strings given. Nothing here converts numbers or
     * dates, so the caller decides their format.
     */
    @POST("timezone_with_dst")
    @FormUrlEncoded
    suspend fun fetchTimeZone(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("date") date: String
    ): Response<DorrotecTimeZone>


    /**
     * maxRows is written as its decimal text, so 5 becomes maxRows=5 in the body. The reply parses
     * into the same LocationData type that fetchPlace uses.
     */
    @POST("geo_details")
    @FormUrlEncoded
    suspend fun fetchLocation(
        @Field("place") place: String,
        @Field("maxRows") maxRows: Int
    ): Response<LocationData>

    /**
     * Both maps are encoded into one form body, Int values by their decimal text, Int map first.
     * For example {"x"=10} and {"y"="ab"} send x=10&y=ab. Retrofit throws IllegalArgumentException
     * if either map holds a null key or value, and a key present in both maps is sent twice. Every
     * later method that takes mapInt and mapString builds its body the same way.
     */
    @POST("general_ascendant_report")
    @FormUrlEncoded
    suspend fun fetchGeneralAscendant(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<AscDataModel>


    /**
     * Gson maps the reply onto SandeshasticurrentDetails. It ignores fields the type lacks and
     * leaves fields absent from the reply unset, so a server change shows up as nulls rather than
     * as an error.
     */
    @POST("sadhesati_current_status")
    @FormUrlEncoded
    suspend fun fetchSadhesatiCurrentDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<SandeshasticurrentDetails>


    /**
     * Takes the same two maps as the current-status call but parses into the separate
     * SandeshastiLifeDetailsBase type.
     */
    @POST("sadhesati_life_details")
    @FormUrlEncoded
    suspend fun fetchSadhesatiLifeDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<SandeshastiLifeDetailsBase>

    /**
     * The match_ endpoints from here to match_simple_report use the same two-map body. Which keys
     * the server receives is decided only by the caller's maps, not by this interface.
     */
    @POST("match_birth_details")
    @FormUrlEncoded
    suspend fun fetchMatchBirthDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchBirthDetails>

    /**
     * Posts to partner_report, a path without the match_ prefix the neighbouring calls use.
     */
    @POST("partner_report")
    @FormUrlEncoded
    suspend fun fetchMatchPartnerDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<PartnerDetails>

    @POST("match_astro_details")
    @FormUrlEncoded
    suspend fun fetchMatchAstroDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchAstroDetails>


    @POST("match_ashtakoot_points")
    @FormUrlEncoded
    suspend fun fetchMatchAshtaKoota(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<AshtakootDetails>


    @POST("match_dashakoot_points")
    @FormUrlEncoded
    suspend fun fetchMatchDashkootPoints(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchDashKootDetails>


    @POST("match_obstructions")
    @FormUrlEncoded
    suspend fun fetchMatchObstraction(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchObstraction>

    /**
     * Posts to match_making_detailed_report, which is a different path and reply type from the
     * match_making_report call below.
     */
    @POST("match_making_detailed_report")
    @FormUrlEncoded
    suspend fun fetchMatchDetailedReport(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchDetailReport>

    /**
     * Posts to match_making_report. The manglik match report comes from fetchMatchMangalikDetails,
     * not from this method.
     */
    @POST("match_making_report")
    @FormUrlEncoded
    suspend fun fetchMatchMakinglikDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchMakingDetails>


    @POST("match_manglik_report")
    @FormUrlEncoded
    suspend fun fetchMatchMangalikDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchMangalikDetails>


    @POST("match_percentage")
    @FormUrlEncoded
    suspend fun fetchMatchParcentage(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchPercentage>

    @POST("match_simple_report")
    @FormUrlEncoded
    suspend fun fetchMatchSimpleReport(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MatchSimpleReport>


    /**
     * The methods from pitra_dosha_report down to numero_table use the same two-map body. The path
     * strings, not the Kotlin names, must match what the server expects.
     */
    @POST("pitra_dosha_report")
    @FormUrlEncoded
    suspend fun fetchPitraDosha(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<PitraDosha>

    @POST("papasamyam_details")
    @FormUrlEncoded
    suspend fun fetchPapaSamyam(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<PapaSamyam>

    /**
     * Posts to kalsarpa_details. The method name and KalaspaDetails are spelled differently from
     * the path, so search by path when tracing a server field.
     */
    @POST("kalsarpa_details")
    @FormUrlEncoded
    suspend fun fetchKalsparadetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<KalaspaDetails>

    /**
     * The maps host's URL (DorrotecNetworkConstants.MAPS_BASE_URL) overrides the base URL for this
     * call only. The query defaults mean callers normally pass only input. It parses into the same
     * LocationData type as fetchLocation.
     */
    @GET
    suspend fun fetchPlace(
        @Url url: String = DorrotecNetworkConstants.MAPS_BASE_URL + "maps/api/place/findplacefromtext/json",
        @Query("input") input: String,
        @Query("inputtype") inputType: String = "textquery",
        @Query("fields") fields: String = "formatted_address,name,geometry",
        @Query("key") key: String = Constants.getMap_Api_Key()
    ): Response<LocationData>


    /**
     * The suggestion calls here and below share the two-map body and differ only in path and reply
     * type.
     */
    @POST("basic_gem_suggestion")
    @FormUrlEncoded
    suspend fun fetchGemSuggestion(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<BasicGemDetails>

    @POST("rudraksha_suggestion")
    @FormUrlEncoded
    suspend fun fetchRudrakshaSuggestion(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<RudhrakshaSuggestion>

    /**
     * Posts to puja_suggestion and parses into PoojaSuggesion.
     */
    @POST("puja_suggestion")
    @FormUrlEncoded
    suspend fun fetchPoojaSuggestion(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<PoojaSuggesion>


    /**
     * Posts to sadhesati_remedies, whose reply Gson maps onto SadhesatiSuggestion.
     */
    @POST("sadhesati_remedies")
    @FormUrlEncoded
    suspend fun fetchsadhesatiSuggestion(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<SadhesatiSuggestion>

    @POST("numero_table")
    @FormUrlEncoded
    suspend fun fetchNumeroTable(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<NumeroTable>




    /**
     * Posts to the bare manglik path and returns MangalikRoot. fetchMatchMangalikDetails is the
     * separate match_manglik_report call with a different reply type.
     */
    @POST("manglik")
    @FormUrlEncoded
    suspend fun fetchmMnglikDetails(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<MangalikRoot>

    /**
     * Birth-chart report as a PDF; the answer carries the address of the made file.
     */
    @POST("basic_horoscope_pdf")
    @FormUrlEncoded
    suspend fun fetchHoroscopePdf(
        @FieldMap mapInt: HashMap<String, Int>,
        @FieldMap mapString: HashMap<String, String>
    ): Response<DorrotecProfileResponse>

}
