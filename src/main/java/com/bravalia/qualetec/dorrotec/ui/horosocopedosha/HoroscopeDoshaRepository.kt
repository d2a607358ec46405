/*
 * Fetches dosha-related horoscope data for a profile from the remote API, and saves or reads one
 * combined local record per profile and language. Each network method turns the profile into a
 * pair of request arguments, calls one endpoint and hands the response to convertResponse from
 * BaseProfileRepository. Every failure comes back as Either.Left instead of being thrown. Saving
 * and loading both key the record on the persisted locale, so a record saved under one language is
 * only found again while that language is still set.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import java.net.UnknownHostException

/**
 * Gets its DAO accessor and its error-model builders from BaseProfileRepository; apiService is the
 * only network dependency.
 */
class HoroscopeDoshaRepository(
    private val apiService: DorrotecApiService
) :  BaseProfileRepository() {

    /**
     * Returns Right with the parsed body, or Left with an error model when the call or the parsing
     * fails.
     */
    suspend fun provideSadehesatiCureentStatus(profile: Profile): Either<ErrorModel, SandeshasticurrentDetails> {
        // Network Call
        return try {
            // The pair is spread into the endpoint's two arguments in order, first then second.
            val requestParams = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchSadhesatiCurrentDetails(requestParams.first, requestParams.second)
            // The mapper runs inside the try, so a null handed to it throws a NullPointerException
            // that the generic catch below turns into Left.
            convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    /**
     * Same flow as the current-status call, against the life-details endpoint.
     */
    suspend fun provideSadehesatiLifeStatus(profile: Profile): Either<ErrorModel, SandeshastiLifeDetailsBase> {
        // Network Call
        return try {
            val requestParams = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchSadhesatiLifeDetails(requestParams.first, requestParams.second)
            convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    suspend fun saveHoroscopeDosha(profile: Profile, horoscopeDoshaLocal: HoroscopeDoshaLocal?) {
        // With a safe-call assignment, profile.id is only read when the record is non-null, and it
        // must not be null then; a null record makes this method do nothing.
        horoscopeDoshaLocal?.profileId = profile.id!!
        // Stamping the persisted locale here is what lets loadHoroscopeDosha find the row with the
        // same language key.
        horoscopeDoshaLocal?.language = LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
        horoscopeDoshaLocal?.let {
            getHoroscopeDoshaDao().insert(it)
        }
    }

    suspend fun loadHoroscopeDosha(profile: Profile): HoroscopeDoshaLocal? {
        // Returns null without a DAO query when the profile has no id.
        return profile.id?.let {
         getHoroscopeDoshaDao().getHoroscopeDosha(it.toInt(), LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))
        }
    }
    /**
     * Same try, convert and catch flow as the other network methods, so callers handle every
     * endpoint alike.
     */
    suspend fun provideKalaspaDetails(profile: Profile): Either<ErrorModel, KalaspaDetails> {
        // Network Call
        return try {
            val requestParams = DorrotecNetworkUtills.getRequestParams(profile)
            val response =
                apiService.fetchKalsparadetails(requestParams.first, requestParams.second)
            convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }
    suspend fun provideMangalikaDetails(profile: Profile): Either<ErrorModel, MangalikRoot> {
        // Network Call
        return try {
            val requestParams = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchmMnglikDetails(requestParams.first, requestParams.second)
            convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }

    /**
     * Unlike the dosha methods above, the result is not written locally here; persisting goes
     * through saveHoroscopeDosha.
     */
    suspend fun providePitraDosha(profile: Profile): Either<ErrorModel, PitraDosha> {
        // Network Call
        return try {
            val requestParams = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchPitraDosha(requestParams.first, requestParams.second)
            convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Either.Left(getGenericErrorModel())
        }
    }
}
