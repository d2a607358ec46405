/*
 * Holds personal answers in nullable mutable fields, all null by default, so an empty instance can
 * be filled in step by step.
 */
package com.bravalia.qualetec.questionaire.data

import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.cityselection.data.GeoData
import java.io.Serializable

/**
 * Java serialization fails at runtime unless Location and GeoData are also Serializable.
 */
data class PersonalDataClass(

    var name: String? = null,
    var rashi: String? = null,
    var religion: String? = null,
    var city: String? = null,
    var location: Location? = null,
    var geoData: GeoData? = null

    ) : Serializable
