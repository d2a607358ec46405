/*
 * Serves compatibility results for a pair of profiles, checking a locally stored match record
 * before falling back to the API. Each match method looks up the record by both profile ids plus
 * the current language and returns its section if one is already there. Otherwise it requests that
 * section from its endpoint, converts the response and writes a successful result back into the
 * same record through storeMatchResult. Sections build up in one record per pair and language, so
 * later calls for other sections reuse it. Failures come back as Either.Left. maatchPartnerDetails
 * never touches the cache, and fetchPapaSamyam keeps two slots, one for each side.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import android.util.Log
import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.local.models.MatchMakingLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills.getRequestParamsProfileMatching
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills.getRequestParamspapaSamyam
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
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
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails
import java.net.UnknownHostException

/**
 * Only the API service is passed in. Cached records are read and written through the match-making
 * DAO that is set up in init.
 */
class MatchProfileRepository(
    private val apiService: DorrotecApiService
) : BaseProfileRepository() {

    /**
     * Hands the database's match-making DAO to setMatchMakingDao while the repository is built,
     * before any cache lookup can run.
     */
    init {
        setMatchMakingDao(getDatabase().getMatchMakingDao())

    }

    /**
     * Writes one successful section into the pair's cached record. Callers pass their own
     * arguments swapped (profile1, profile), so the caller's first profile ends up as
     * maleProfileId and its second as femaleProfileId. A Left response writes nothing. The !! on
     * both profiles and their ids throws on null. The public methods catch that throw and return
     * the generic error, even after a fetch that succeeded.
     */
    private suspend fun storeMatchResult(
        local: MatchMakingLocal?,
        profile: Profile?,
        profile1: Profile?,
        response: Either<ErrorModel, Any>,
        insertPapasyam: Boolean = false
    ) {
        // Reusing the looked-up record keeps sections cached earlier. With no record, a fresh one
        // is built, so it holds only this section.
        val matchLocal = local ?: MatchMakingLocal()
        matchLocal.femaleProfileId = profile!!.id!!
        matchLocal.maleProfileId = profile1!!.id!!

        // Builds the same key that getLocalMatch reads: the caller's first id, "_", its second id,
        // then the language. For example, ids 12 and 3 with lang "en" give "12_3en", apart from
        // ids 1 and 23 ("1_23en").
        matchLocal.matchMakingId = "" + profile1.id!! + "_" + profile.id!! + getLang()
        if (response is Either.Right){
            // The section is chosen by the response's runtime type. A type with no branch sets no
            // section, yet the record is still inserted with its ids and key.
            when(response.response){
                is MatchBirthDetails -> matchLocal.matchBirthDetails = response.response
                is AshtakootDetails -> matchLocal.ashtakootDetails = response.response
                is MatchObstraction -> matchLocal.matchObstraction = response.response
                is MatchAstroDetails -> matchLocal.maatchAstroDetails = response.response
                is MatchMangalikDetails -> matchLocal.matchMangalikDetails = response.response
                is MatchMakingDetails -> matchLocal.matchMakingDetails = response.response
                is MatchSimpleReport -> matchLocal.matchSimpleReport = response.response
                is MatchDetailReport -> matchLocal.matchDetailReport = response.response
                is MatchDashKootDetails -> matchLocal.matchDashKootDetails = response.response
                is MatchPercentage -> matchLocal.matchPercentage = response.response
                is PapaSamyam -> {
                    Log.d("insertPapasyam", ""+insertPapasyam)
                    // insertPapasyam carries fetchPapaSamyam's male flag and picks which of the
                    // two stored samyam slots is filled.
                    if (insertPapasyam)
                        matchLocal.malepapaSamyam = response.response
                    else
                        matchLocal.femalePapaSamyam = response.response
                }
            }
            // Writes the whole record, with its ids, key and every section it holds, not only the
            // one just set.
            getMatchMakingDao2().insert(matchLocal)
        }
    }

    // Cached record is keyed by both profile ids and the current language
    private suspend fun getLocalMatch(
        profile: Profile?,
        profile1: Profile?
    ): MatchMakingLocal? {
        // A null profile or id counts as a cache miss, so the public methods go on to the network
        // step. There profile!! then throws, and the caught exception becomes the generic error.
        val id = profile?.id ?: return null
        val id1 = profile1?.id ?: return null
        return getMatchMakingDao2().getMatchMaking("" + id + "_" + id1 + getLang())
    }

    /**
     * Cache-first lookup of the match percentage. The methods below repeat the same lookup, fetch,
     * store and return sequence, each for its own section and endpoint.
     */
    suspend fun maatchPercentage(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchPercentage> {
        try {
            val local = getLocalMatch(profile, profile1)
            // Only a present section returns early. A record that holds other sections still falls
            // through to the network, and it is passed on so those sections survive the store.
            local?.matchPercentage?.let {
                return Either.Right(it)
            }

            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchParcentage(m, f)
            // convertResponse gets an identity mapper, so the endpoint's response type is also the
            // type that is returned and stored.
            val mapped = convertResponse(
                response,
                { it }
            )
            // Passing profile1 first makes the caller's first profile the stored maleProfileId,
            // and the key still equals the one getLocalMatch just read.
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }


    /**
     * Same flow for ashtakoot details. The log lines only mark whether the answer came from the
     * cache or from the API.
     */
    suspend fun matchAshtaKoot(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, AshtakootDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.ashtakootDetails?.let {
                Log.d("Match", "local")
                return Either.Right(it)
            }

            // Calls the same params helper as the other methods, here through its object name.
            val (m, f) = DorrotecNetworkUtills.getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchAshtaKoota(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Reads and writes the record's maatchAstroDetails field under that spelling.
     */
    suspend fun matchAstroDetails(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchAstroDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.maatchAstroDetails?.let {
                return Either.Right(it)
            }

            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchAstroDetails(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Same flow for birth details. On a cache hit the "api" log below is never reached.
     */
    suspend fun matchBirthDetails(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchBirthDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchBirthDetails?.let {
                Log.d("Match", "local")
                return Either.Right(it)
            }
            Log.d("Match", "api")
            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchBirthDetails(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Same flow for dashkoot points, stored in matchDashKootDetails.
     */
    suspend fun matchDashkootPoint(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchDashKootDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchDashKootDetails?.let {
                return Either.Right(it)
            }
            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchDashkootPoints(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * A cached simple report does not satisfy this call, because each report section is looked up
     * on its own.
     */
    suspend fun matchDetailedReport(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchDetailReport> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchDetailReport?.let {
                return Either.Right(it)
            }

            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchDetailedReport(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Pairs the matchMakingDetails section with the fetchMatchMakinglikDetails endpoint.
     */
    suspend fun matchMakinglikDetails(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchMakingDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchMakingDetails?.let {
                return Either.Right(it)
            }
            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchMakinglikDetails(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Same flow for the mangalik section. A stored result is reused for this pair and language
     * until the record changes.
     */
    suspend fun matchMangalikDetails(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchMangalikDetails> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchMangalikDetails?.let {
                return Either.Right(it)
            }

            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchMangalikDetails(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)

            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Same flow for obstructions, stored in the matchObstraction field.
     */
    suspend fun matchObstructions(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchObstraction> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchObstraction?.let {
                return Either.Right(it)
            }
            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchObstraction(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Same flow for the simple report, kept apart from the detailed report.
     */
    suspend fun matchSimpleReport(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, MatchSimpleReport> {
        try {
            val local = getLocalMatch(profile, profile1)
            local?.matchSimpleReport?.let {
                return Either.Right(it)
            }

            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchSimpleReport(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            storeMatchResult(local, profile1, profile, mapped)

            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

    /**
     * Returns one side's papa samyam: male selects the first profile, otherwise the second. The
     * cache is used only when both sides are stored. If either side is missing, the requested side
     * is fetched again even if it was cached. For example, with only the male side stored, a
     * male=true call still hits the API and overwrites malepapaSamyam.
     */
    suspend fun fetchPapaSamyam(
        profile: Profile?,
        profile1: Profile?,
        male: Boolean
    ): Either<ErrorModel, PapaSamyam?> {

        try {
            val local = getLocalMatch(profile, profile1)
            val maleSamyam = local?.malepapaSamyam
            val femaleSamyam = local?.femalePapaSamyam

            if (maleSamyam != null && femaleSamyam != null)
                return Either.Right(if (male) maleSamyam else femaleSamyam)
            else {
                val fresh = if (male) {
                    // The male side sends only the first profile's request values, and its result
                    // goes to malepapaSamyam.
                    val (m,f) = getRequestParamspapaSamyam(profile)
                    val response = apiService.fetchPapaSamyam(m, f)
                    val mapped = convertResponse(
                        response,
                        { it }
                    )
                    // Stores only when both profiles are non-null, since storeMatchResult asserts
                    // both. With either one null, the fresh result is still returned but left
                    // uncached.
                    profile1?.let {
                        profile?.let {
                            storeMatchResult(local, profile1, profile, mapped, male)
                        }
                    }
                    mapped


                } else {
                    // The female side sends only the second profile's request values. Its result
                    // is stored in femalePapaSamyam because male is false.
                    val (m,f) = getRequestParamspapaSamyam(profile1)
                    val response = apiService.fetchPapaSamyam(m, f)
                    val mapped = convertResponse(
                        response,
                        { it }
                    )
                    profile1?.let {
                        profile?.let {
                            storeMatchResult(local, profile1, profile, mapped, male)
                        }
                    }
                    mapped

                }

                // Returns the fresh response, or its error
                return fresh


            }
        } catch (e: UnknownHostException) {
            // Unlike the other methods, the fallback below exposes the exception's own message
            // with code "400" instead of getGenericErrorModel().
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                ErrorModel("400", e.localizedMessage)
            )
        }
    }

    /**
     * Reads a stored profile by id straight from the profile DAO, with no network fallback. It may
     * return null.
     */
    suspend fun getProfile2(profileId: Int): Profile? {
        return getProfileDao().getProfile(profileId)
    }

    /**
     * Always goes to the network. Partner details are neither read from nor written to the cached
     * record, so every call costs a request.
     */
    suspend fun maatchPartnerDetails(
        profile: Profile?,
        profile1: Profile?
    ): Either<ErrorModel, PartnerDetails> {
        try {
            val (m, f) = getRequestParamsProfileMatching(profile!!, profile1!!)
            val response = apiService.fetchMatchPartnerDetails(m, f)
            val mapped = convertResponse(
                response,
                { it }
            )
            return mapped
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(
                getGenericErrorModel()
            )
        }
    }

}
