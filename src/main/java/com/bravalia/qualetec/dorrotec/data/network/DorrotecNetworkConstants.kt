package com.bravalia.qualetec.dorrotec.data.network

class DorrotecNetworkConstants {
    companion object {
        /**
         * Retrofit requires this base URL to end with "/" so the relative endpoint paths append to
         * it.
         */
        var BASE_URL = "https://json.astrologyapi.com/v1/"
        /** Base URL of the place search (DorrotecApiService.fetchPlace); ends with "/". */
        var MAPS_BASE_URL = "https://maps.googleapis.com/"
        var USER_ID = "YOUR_USER_ID"
        var API_KEY = "YOUR_API_KEY"
        /**
         * A String, so comparisons against it must be against "500", not the Int 500.
         */
        val NO_NETWORK="500"


    }
}
