/*
 * Gives subclasses shared local-database access and helpers for network results. Construction
 * opens the database from the application context, takes five DAOs from it and reads the persisted
 * language, so any subclass can use them at once. Retrofit responses pass through mapResponse,
 * which returns either an ErrorModel or a converted UI model. The profile methods update, select,
 * search or delete profiles, and updating or deleting one also calls the four other DAOs with that
 * profile's id.
 */
package com.bravalia.qualetec.dorrotec.common

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.data.local.DorrotecDataBase
import com.bravalia.qualetec.dorrotec.data.local.dao.AboutProfileDao
import com.bravalia.qualetec.dorrotec.data.local.dao.HoroscopeDoshaDao
import com.bravalia.qualetec.dorrotec.data.local.dao.MatchMakingDao
import com.bravalia.qualetec.dorrotec.data.local.dao.ProfileDao
import com.bravalia.qualetec.dorrotec.data.local.dao.SuggestionsDao
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkConstants
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import retrofit2.Response

abstract class BaseRepository {
    lateinit var lang: String


    /**
     * Built when the instance is created, so the init block below can take the DAOs from it.
     */
    protected val database = DorrotecDataBase.getInstance(CalendarApplication.getAppContext())

    lateinit var profileDao: ProfileDao
    lateinit var aboutProfileDao: AboutProfileDao
    lateinit var horoscopeDoshaDao: HoroscopeDoshaDao
    lateinit var suggestionsDao: SuggestionsDao
    lateinit var matchMakingDao: MatchMakingDao

    init {
        profileDao = database.profileDao()
        aboutProfileDao = database.aboutProfileDao()
        horoscopeDoshaDao = database.horoscopeDoshaDao()
        suggestionsDao = database.suggestionsDao()
        matchMakingDao = database.getMatchMakingDao()
        // The language is read once here, so a later locale change does not reach an existing
        // repository.
        lang = LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
    }

    /**
     * The code "400" is used for every unclassified failure, whatever status the server actually
     * sent.
     */
    protected fun defaultError() = ErrorModel("400", "Something went wrong!")

    protected fun noNetworkError() = ErrorModel(DorrotecNetworkConstants.NO_NETWORK, "No network!")

    /**
     * Failed responses and responses with no body become Left; a status of 401 gets "Session
     * expired!" and 410 keeps the server's message. For example, a 500 response gives
     * Left(ErrorModel("400", "Something went wrong!")).
     */
    fun <ApiModel, UiModel> mapResponse(
        response: Response<ApiModel>,
        convert: (ApiModel) -> UiModel
    ): Either<ErrorModel, UiModel> {
        return try {
            if (!response.isSuccessful || response.body() == null) {
                when (response.code()) {
                    401 -> Either.Left(
                        ErrorModel(
                            response.code().toString(),
                            "Session expired!"
                        )
                    )
                    410 -> Either.Left(
                        ErrorModel(
                            response.code().toString(),
                            response.message()
                        )
                    )
                    else -> Either.Left(defaultError())
                }
            } else {
                // A body that is present is passed to convert, and the result is wrapped in Right.
                response.body()?.let { Either.Right(convert(it)) } ?: response.code()
                    .run {
                        response.message()?.let {
                            Either.Left(
                                ErrorModel(
                                    response.code().toString(),
                                    response.message()
                                )
                            )
                        } ?: Either.Left(
                            defaultError()
                        )
                    }
            }
        } catch (exp: Exception) {
            // Any exception, including one thrown inside convert, is turned into the default error
            // rather than passed to the caller.
            Either.Left(defaultError())
        } catch (t: Throwable) {
            Either.Left(defaultError())
        }
    }

    suspend fun getAllProfiles() = profileDao.getAllProfiles()

    suspend fun getSelectedProfile(): Profile {
        return profileDao.getSelectedProfile()
    }

    /**
     * The profile row is updated first; a null id stops the method before the other four DAOs are
     * called.
     */
    suspend fun updateProfile(profile: Profile) {
        profileDao.update(profile)

        profile.id ?: return

        // The id is converted with toInt, so these DAOs get an Int key.
        aboutProfileDao.deleteABoutProfile(profile.id.toInt())
        horoscopeDoshaDao.deleteHoroscopeDosha(profile.id.toInt())
        suggestionsDao.deletePoojaSuggensions(profile.id.toInt())
        matchMakingDao.deleteMatchMaking(profile.id.toInt())
    }

    suspend fun updateSelectedProfile(profile: Profile) {
        // The flag is set before update, so the stored row has selected = 1.
        profile.selected = 1
        profileDao.update(profile)
        // unSelectProfile runs only after the update, and only when the profile has an id.
        if (profile.id != null) profileDao.unSelectProfile(profile.id!!.toInt())

    }

    suspend fun searchProfilesByName(name: String) = profileDao.getAllProfilesonName(name)

    suspend fun deleteProfile(profile: Profile) {
        profileDao.delete(profile)
        // With a null id only the profile row is deleted.
        if (profile.id != null) {
            aboutProfileDao.deleteABoutProfile(profile.id.toInt())
            horoscopeDoshaDao.deleteHoroscopeDosha(profile.id.toInt())
            suggestionsDao.deletePoojaSuggensions(profile.id.toInt())
            matchMakingDao.deleteMatchMaking(profile.id.toInt())
        }
    }

}
