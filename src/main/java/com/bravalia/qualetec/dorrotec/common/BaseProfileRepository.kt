/*
 * Gives profile repositories one shared set of Room DAOs and the saved language, plus profile
 * operations and a Retrofit-to-Either mapper. The init block takes every DAO from the
 * DorrotecDataBase singleton and reads the persisted locale once. Because base-class init runs
 * first, all lateinit fields are set before any subclass code runs, and the setters can replace
 * them later. updateProfile and deleteProfile change the Profile row and then remove the about,
 * dosha, pooja-suggestion and match-making rows for its id. convertResponse turns every HTTP reply
 * into Either.Right with a converted body or Either.Left with an ErrorModel.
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

abstract class BaseProfileRepository {


    private val database: DorrotecDataBase = DorrotecDataBase.getInstance(CalendarApplication.getAppContext())
    private lateinit var profileDao: ProfileDao
    private lateinit var aboutProfileDao: AboutProfileDao
    private lateinit var horoscopeDoshaDao: HoroscopeDoshaDao
    private lateinit var suggestionsDao: SuggestionsDao
    private lateinit var matchMakingDao: MatchMakingDao
    private lateinit var lang: String

    init {
        setProfileDao(database.profileDao())
        setAboutProfileDao(database.aboutProfileDao())
        setHoroscopeDoshaDao(database.horoscopeDoshaDao())
        setSuggestionsDao(database.suggestionsDao())
        setMatchMakingDao(database.getMatchMakingDao())
        val language = LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
        setLang(language)
    }

    /**
     * Writes selected = 1 before calling unSelectProfile with the id; with a null id only the
     * update runs.
     */
    suspend fun selectProfile(model: Profile) {

        model.selected = 1
        getProfileDao().update(model)

        val modelID = model.id
        modelID?.let {

            getProfileDao().unSelectProfile(modelID)
        }
    }

    /**
     * The four child deletes are separate DAO calls with no surrounding transaction here, so an
     * exception partway stops the remaining deletes.
     */
    suspend fun updateProfile(model: Profile) {
        getProfileDao().update(model)

        val modelID = model.id
        modelID?.let {
            getAboutProfileDao().deleteABoutProfile(modelID)
            getHoroscopeDoshaDao().deleteHoroscopeDosha(modelID)
            getSuggestionsDao().deletePoojaSuggensions(modelID)
            getMatchMakingDao2().deleteMatchMaking(modelID)
        }
    }

    /**
     * Removes the profile first, then the same four child sets as updateProfile; a null id leaves
     * the child rows in place.
     */
    suspend fun deleteProfile(model: Profile) {
        getProfileDao().delete(model)
        val modelID = model.id
        modelID?.let {
            getAboutProfileDao().deleteABoutProfile(modelID)
            getHoroscopeDoshaDao().deleteHoroscopeDosha(modelID)
            getSuggestionsDao().deletePoojaSuggensions(modelID)
            getMatchMakingDao2().deleteMatchMaking(modelID)
        }
    }

    suspend fun getSelectedP(): Profile {
        return getProfileDao().getSelectedProfile()
    }

    suspend fun getAllProfiles2():List<Profile>{
       return getProfileDao().getAllProfiles()
    }
    suspend fun getAllProfilesByName(name:String):List<Profile>{
        return getProfileDao().getAllProfilesonName(name)
    }

protected fun getDatabase(): DorrotecDataBase {
return database
}

fun getLang(): String {
return lang
}

fun setLang(lang: String) {
this.lang = lang
}

fun getProfileDao(): ProfileDao {
return profileDao
}

fun setProfileDao(profileDao: ProfileDao) {
this.profileDao = profileDao
}

fun getAboutProfileDao(): AboutProfileDao {
return aboutProfileDao
}

fun setAboutProfileDao(aboutProfileDao: AboutProfileDao) {
this.aboutProfileDao = aboutProfileDao
}

fun getHoroscopeDoshaDao(): HoroscopeDoshaDao {
return horoscopeDoshaDao
}

fun setHoroscopeDoshaDao(horoscopeDoshaDao: HoroscopeDoshaDao) {
this.horoscopeDoshaDao = horoscopeDoshaDao
}

fun getSuggestionsDao(): SuggestionsDao {
return suggestionsDao
}

fun setSuggestionsDao(suggestionsDao: SuggestionsDao) {
this.suggestionsDao = suggestionsDao
}

fun getMatchMakingDao2(): MatchMakingDao{
return matchMakingDao
}
fun setMatchMakingDao(matchMakingDao: MatchMakingDao) {
    this.matchMakingDao = matchMakingDao
}


/**
 * Fallback error with code "400" and a fixed English message, used for every failure
 * convertResponse does not map itself.
 */
protected fun getGenericErrorModel(): ErrorModel {
return ErrorModel("400", "Something went wrong!")
}

protected fun getNoNetworkErrorModel(): ErrorModel {
return ErrorModel(DorrotecNetworkConstants.NO_NETWORK, "No network!")
}

// Maps a Retrofit response to Either: the converted body on success, otherwise an ErrorModel
fun <ApiModel, UiModel> convertResponse(
response: Response<ApiModel>, convert: (ApiModel) -> UiModel
): Either<ErrorModel, UiModel> {
// Exceptions from convert or from reading the response land in the catch blocks, so callers always
// get an Either and never a throw.
return try {
// True only for a 2xx reply with a non-null body; a 204 with no body falls to the else branch and,
// being neither 410 nor 401, becomes the generic 400 error.
if (response?.isSuccessful?.let { if (it) response else null }?.body() != null) {
val body = response.body()
if (response.body() != null) {
Either.Right(convert(body as ApiModel))
} else {
val code = response.code()
if (response.message() != null) {
Either.Left(
ErrorModel(
response.code().toString(),
response.message()
)
)
} else {
Either.Left(getGenericErrorModel())
}
}
} else {
val code = response.code()
// Only 410 and 401 keep their own status code: 410 passes the server message through, 401 gets
// "Session expired!", and a 500 comes back as ErrorModel("400", "Something went wrong!").
when (code) {
410 -> {
Either.Left(
ErrorModel(
response.code().toString(),
response.message()
)
)
}
401 -> {
Either.Left(
ErrorModel(
response.code().toString(),
"Session expired!"
)
)
}
else -> {
Either.Left(getGenericErrorModel())
}
}
}
} catch (exc: Exception) {
Either.Left(getGenericErrorModel())
} catch (exc: Throwable) {
Either.Left(getGenericErrorModel())
}
}

}
