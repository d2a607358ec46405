/*
 * Each provide method turns the profile into int and string request params, calls one API endpoint
 * and hands the response to convertResponse, so callers get an Either with an ErrorModel on the
 * left. The pooja cache reads the persisted language at both save and read time. A stored entry is
 * therefore found again only while the same language stays persisted.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion
import java.net.UnknownHostException

/**
 * Fetches suggestion data from the Dorrotec API and caches pooja suggestions locally per profile
 * and language.
 */
class SuggestionRepository(
    private val apiService: DorrotecApiService
) : BaseProfileRepository() {


    suspend fun providesadhesatiSuggestion(profile: Profile): Either<ErrorModel, SadhesatiSuggestion> {
        return try {
            val (intParams, stringParams) = DorrotecNetworkUtills.getRequestParams(
                profile
            )
            val response = apiService.fetchsadhesatiSuggestion(intParams, stringParams)
            // The lambda unwraps the body with !!. A null passed to it throws inside this try, and
            // the general catch below turns that into the generic error.
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    /**
     * profile.id!! throws when the profile has no id. getPoojaSuggestion instead returns null for
     * that case.
     */
    suspend fun savePoojaSuggestion(profile: Profile, list: PoojaSuggestionsLocal) {
        list.profileId = profile.id!!
        list.language =
            LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
        getSuggestionsDao().insert(list)
    }

    /**
     * Same request and error flow as providesadhesatiSuggestion, aimed at the gem endpoint.
     */
    suspend fun provideGemSuggestion(profile: Profile): Either<ErrorModel, BasicGemDetails> {
        return try {
            val (intParams, stringParams) = DorrotecNetworkUtills.getRequestParams(
                profile
            )
            val response = apiService.fetchGemSuggestion(intParams, stringParams)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    /**
     * Returns null without touching the DAO when the profile has no id. Otherwise it queries by id
     * and the current language.
     */
    suspend fun getPoojaSuggestion(profile: Profile): PoojaSuggestionsLocal? {
        val id = profile.id ?: return null
        return getSuggestionsDao().getPoojaSuggensions(
            id,
            LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
        )
    }

    /**
     * This fetch writes nothing locally; only savePoojaSuggestion fills the cache.
     */
    suspend fun providePujaSuggestion(profile: Profile): Either<ErrorModel, PoojaSuggesion> {
        return try {
            val (intParams, stringParams) = DorrotecNetworkUtills.getRequestParams(
                profile
            )
            val response = apiService.fetchPoojaSuggestion(intParams, stringParams)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    /**
     * Same flow against the rudraksha endpoint, with the same two error mappings.
     */
    suspend fun provideRudhrakshaSuggestion(profile: Profile): Either<ErrorModel, RudhrakshaSuggestion> {
        return try {
            val (intParams, stringParams) = DorrotecNetworkUtills.getRequestParams(
                profile
            )
            val response = apiService.fetchRudrakshaSuggestion(intParams, stringParams)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }


}
