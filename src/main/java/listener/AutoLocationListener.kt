package listener

import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse

/**
 * Answer of a place lookup by coordinates.
 */
interface AutoLocationListener {
    fun onLocationReceived(coordinate: AutoLocationResponse)

    /**
     * Carries no reason; the caller learns only that the lookup gave nothing.
     */
    fun onLocationFailed()
}
