/*
 * Loads and stores an about-profile record per profile and language through the local DAO, and
 * fetches ascendant and numerology data from DorrotecApiService. The network calls return failures
 * as Either.Left with an ErrorModel instead of throwing.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkUtills
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable
import java.net.UnknownHostException

class AboutProfileRepository(private val apiService: DorrotecApiService) : BaseProfileRepository() {

    suspend fun loadAboutProfile(profile: Profile): AboutProfileLocal? {
        profile.id?.let {
            // A null id yields null without touching the DAO. Otherwise the id is narrowed with
            // toInt() and looked up together with the persisted language, so a record saved under
            // another language is not found.
            return getAboutProfileDao().getAboutProfile(it.toInt(), LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))
        }
        return null
    }

    suspend fun provideAscDataModelSuggestion(profile: Profile): Either<ErrorModel, AscDataModel> {
        try {
            val (params, url) = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchGeneralAscendant(params, url)
            // The lambda asserts that the body is non-null.
            return convertResponse(response, { it!! })
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(getGenericErrorModel())
        }
    }

    suspend fun provideNumeroTable(profile: Profile): Either<ErrorModel, NumeroTable> {
        try {
            val (params, url) = DorrotecNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchNumeroTable(params, url)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            return Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            return Either.Left(getGenericErrorModel())
        }
    }

    /**
     * This mutates the passed local in place, and a null profile.id throws NullPointerException
     * before anything is written.
     */
    suspend fun saveAboutProfile(profile: Profile, local: AboutProfileLocal) {
        local.profileId = profile.id!!
        local.language = LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
        getAboutProfileDao().insert(local)
    }
}
