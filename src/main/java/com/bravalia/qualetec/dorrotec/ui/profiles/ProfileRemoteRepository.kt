/*
 * Stores a Profile through the base class's profile DAO with its selected flag set, and wraps
 * three remote lookups (a place search, a location search and a time zone query for a candidate's
 * coordinates) so that each returns an Either with an ErrorModel on the Left instead of throwing.
 * Each lookup passes the service response to convertResponse with a lambda that asserts a non-null
 * body. An UnknownHostException becomes the no-network error model, and any other exception
 * becomes the generic one. The methods share no state apart from apiService.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import android.util.Log
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.DorrotecTimeZone
import com.bravalia.qualetec.dorrotec.data.network.models.response.LocationData
import java.net.UnknownHostException

class ProfileRemoteRepository constructor(private val apiService:DorrotecApiService) :
    BaseProfileRepository() {
    suspend fun saveProfile(profile: Profile, unselected: Boolean) {
        // selected is stored as an Int: unselected = true writes 0 and false writes 1, overwriting
        // any value the caller had set.
        profile.selected = if (unselected) 0 else 1
        getProfileDao().insert(profile)
    }

    /**
     * Adds no behaviour; comparison is whatever the base class's equals decides.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
    suspend fun provideGooglePlace(input: String): Either<ErrorModel, LocationData> {
        return try {
            // The !! on the body makes a null body throw, which the generic catch below turns into
            // getGenericErrorModel().
            convertResponse(apiService.fetchPlace(input = input)) { it!! }
        } catch (e: UnknownHostException) {
            // This catch must stay ahead of the general Exception catch, since
            // UnknownHostException is an Exception and would otherwise fall into the generic
            // branch.
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Log.d("error", e.localizedMessage ?: "")
            Either.Left(getGenericErrorModel())
        }
    }

    suspend fun providePlace(input: String): Either<ErrorModel, LocationData> {
        return try {
            // Results are requested with a cap of 100 rows, and a null body is forced to throw,
            // the same way as in provideGooglePlace.
            convertResponse(apiService.fetchLocation(
                place = input,
                maxRows = 100
            )) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            // Unlike the other two lookups, this branch maps the failure without logging it.
            Either.Left(getGenericErrorModel())
        }
    }
    suspend fun provideTimeZone(candidate: Candidate): Either<ErrorModel, DorrotecTimeZone> {
        return try {
            // Coordinates go through a null-safe chain, so a missing geometry or location is sent
            // as the text "null". The date is the current date from Utils.
            convertResponse(apiService.fetchTimeZone(
                latitude = candidate.geometry?.location?.lat.toString(),
                longitude = candidate.geometry?.location?.lng.toString(),
                date = Utils.getCurrentDateFormat(),
                )) { it!! }
        } catch (e: UnknownHostException) {
            Either.Left(getNoNetworkErrorModel())
        } catch (e: Exception) {
            Log.d("error", e.localizedMessage ?: "")
            Either.Left(getGenericErrorModel())
        }
    }
}
