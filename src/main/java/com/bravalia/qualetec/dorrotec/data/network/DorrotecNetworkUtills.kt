/*
 * Builds request parameters from one or two Profile objects. Each profile method returns a pair:
 * the first map holds integer date and time fields, and the second holds text fields such as
 * coordinates, gender and time zone. The methods keep no state and do not depend on each other, so
 * a caller picks the one whose key names fit its request. Two methods ignore profiles and return
 * fixed values.
 */
package com.bravalia.qualetec.dorrotec.data.network

import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.request.AscRequestBody

object DorrotecNetworkUtills {

    /**
     * Coordinates and the 5.5 offset are constants, so every call returns the same map.
     */
    fun getAscReportRequestMap(): Map<String, Float> {
        val map = hashMapOf<String, Float>()
        map["lat"] = 19.7898f
        map["lon"] = 25.2056f
        map["tzone"] = 5.5f
        return map
    }

    /**
     * Every value is fixed; lat and lon are passed explicitly, overriding the defaults declared in
     * AscRequestBody.
     */
    fun getAscReportRequestMapInt(): AscRequestBody {
        val day = 10
        val month = 5
        val year = 1990
        val hour = 19
        val min = 55
        val map = hashMapOf<String, Int>()
        map["day"] = day
        map["month"] = month
        map["year"] = year
        map["hour"] = hour
        map["min"] = min
        return AscRequestBody(
            day,
            month,
            year,
            hour,
            min,
            19.7898f,
            5.2056f,
            5.5f
        )
    }

    fun getRequestParams(profile: Profile): Pair<HashMap<String, Int>, HashMap<String, String>> {
        val map = hashMapOf<String, Int>()
        // A field is added only when the profile has it, so a missing value leaves its key out
        // instead of sending zero.
        profile.day?.let { map["day"] = it }
        profile.month?.let { map["month"] = it }
        profile.year?.let { map["year"] = it }
        profile.hour?.let { map["hour"] = it }
        profile.min?.let { map["min"] = it }
        val map2 = hashMapOf<String, String>()
        // A missing geoname or location becomes the text "null" instead of leaving the key out.
        map2["lat"] = "${profile.geoname?.geometry?.location?.lat}"
        map2["lon"] = "${profile.geoname?.geometry?.location?.lng}"
        // Without a known time zone the place is assumed to be in IST
        if (profile.geoname?.timeZone.isNullOrEmpty()) {
            map2["tzone"] = "5.5"
        } else {
            map2["tzone"] = "${profile.geoname?.timeZone}"
        }
        return Pair(map, map2)
    }

    /**
     * Keys use "you_" for the first profile and "match_" for the second; only dates, genders and
     * the second profile's name are sent, with no times or coordinates.
     */
    fun getRequestParamsPartnerDetails(
        profile: Profile,
        female: Profile
    ): Pair<HashMap<String, Int>, HashMap<String, String>> {
        val map = hashMapOf<String, Int>()
        profile.day?.let { map["you_date"] = it }
        profile.month?.let { map["you_month"] = it }
        profile.year?.let { map["you_year"] = it }
        female.day?.let { map["match_date"] = it }
        female.month?.let { map["match_month"] = it }
        female.year?.let { map["match_year"] = it }
        val map2 = hashMapOf<String, String>()
        profile.gender?.let { map2["you_gender"] = it }
        female.gender?.let { map2["match_gender"] = it }
        female.name?.let { map2["match_name"] = it }
        return Pair(map, map2)
    }
    /**
     * "m_" keys come from the first profile and "f_" keys from the second.
     */
    fun getRequestParamsProfileMatching(
        profile: Profile,
        female: Profile
    ): Pair<HashMap<String, Int>, HashMap<String, String>> {
        val map = hashMapOf<String, Int>()
        profile.day?.let { map["m_day"] = it }
        profile.month?.let { map["m_month"] = it }
        profile.year?.let { map["m_year"] = it }
        profile.hour?.let { map["m_hour"] = it }
        profile.min?.let { map["m_min"] = it }
        female.day?.let { map["f_day"] = it }
        female.month?.let { map["f_month"] = it }
        female.year?.let { map["f_year"] = it }
        female.hour?.let { map["f_hour"] = it }
        female.min?.let { map["f_min"] = it }
        val map2 = hashMapOf<String, String>()
        map2["m_lat"] = "${profile.geoname?.geometry?.location?.lat}"
        map2["m_lon"] = "${profile.geoname?.geometry?.location?.lng}"
        // Both offsets are set to 5.5 whatever the geonames hold.
        map2["m_tzone"] = "5.5"
        map2["f_lat"] = "${female.geoname?.geometry?.location?.lat}"
        map2["f_lon"] = "${female.geoname?.geometry?.location?.lng}"
        map2["f_tzone"] = "5.5"
        return Pair(map, map2)
    }


    /**
     * With a null profile the integer map is empty, lat and lon become "null", and gender and
     * tzone are left out.
     */
    fun getRequestParamspapaSamyam(
        profile: Profile?
    ): Pair<HashMap<String, Int>, HashMap<String, String>> {
        val map = hashMapOf<String, Int>()
        profile?.day?.let { map["day"] = it }
        profile?.month?.let { map["month"] = it }
        profile?.year?.let { map["year"] = it }
        profile?.hour?.let { map["hour"] = it }
        profile?.min?.let { map["min"] = it }
        val map2 = hashMapOf<String, String>()
        map2["lat"] = "${profile?.geoname?.geometry?.location?.lat}"
        map2["lon"] = "${profile?.geoname?.geometry?.location?.lng}"
        profile?.gender?.let { map2["gender"] = it }
        // There is no 5.5 fallback here, so a missing zone drops the key, while an empty one is
        // still sent.
        profile?.geoname?.timeZone?.let { map2["tzone"] = it }
        return Pair(map, map2)
    }
}
