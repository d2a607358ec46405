/*
 * A DialogFragment that turns a typed place name into a chosen place. The search button starts a
 * coroutine tied to the fragment's lifecycle, which runs Geocoder on the IO dispatcher. Only
 * results with coordinates are kept in places, and their labels are mirrored into the list
 * adapter, so a tapped row's position indexes places directly. A pick fills a GeoData, calls both
 * callback methods and closes the dialog.
 */
package com.bravalia.qualetec.cityselection

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.cityselection.data.GeoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * City picker: the typed name is looked up with the platform Geocoder, the matching places are
 * listed, and the one tapped is handed to the callback (its region, then the place with its
 * coordinates) before the dialog closes.
 */
class CitySelectionFragment : DialogFragment() {

    private var callback: SelectionCallback? = null
    private val places = ArrayList<Address>()

    companion object {
        fun newInstance(callback: SelectionCallback?): CitySelectionFragment {
            val fragment = CitySelectionFragment()
            fragment.callback = callback
            return fragment
        }
    }

    interface SelectionCallback {
        fun onRegionSelected(district: String, taluk: String, city: String)

        fun onLocationSelected(geoData: GeoData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (callback == null) {
            // A callback given to newInstance comes first; otherwise the parent fragment, then the
            // activity, is used if it implements SelectionCallback.
            callback = parentFragment as? SelectionCallback ?: context as? SelectionCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without its caller's callback (the callers pass their own
        // objects), a pick would go nowhere, so the dialog closes instead.
        if (callback == null && savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.city_selection_fragment, container, false)
        val input = view.findViewById<EditText>(R.id.city_input)
        val list = view.findViewById<ListView>(R.id.city_list)
        val empty = view.findViewById<TextView>(R.id.city_empty)
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ -> onPlaceClick(places[position]) }
        view.findViewById<Button>(R.id.city_search).setOnClickListener {
            val name = input.text.toString().trim()
            // Blank or space-only input starts no search.
            if (name.isNotEmpty()) search(name, adapter, empty)
        }
        return view
    }

    private fun search(name: String, adapter: ArrayAdapter<String>, empty: TextView) {
        // The application context is used in the background lookup, so that work does not hold on
        // to the fragment.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) {
                try {
                    // Asks for at most 10 matches. A null result or any exception, such as no
                    // network or no geocoding service, gives an empty list.
                    Geocoder(context, Locale.ENGLISH).getFromLocationName(name, 10) ?: emptyList()
                } catch (e: Exception) {
                    emptyList<Address>()
                }
            }
            // places and the adapter are refilled in the same order, which the row click relies
            // on.
            places.clear()
            places.addAll(found.filter { it.hasLatitude() && it.hasLongitude() })
            adapter.clear()
            adapter.addAll(places.map { label(it) })
            // The empty text shows when nothing with coordinates was found.
            empty.visibility = if (places.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun label(address: Address): String =
        listOfNotNull(address.locality ?: address.featureName, address.subAdminArea, address.adminArea)
            .distinct().joinToString(", ")

    private fun onPlaceClick(address: Address) {
        val geoData = GeoData()
        geoData.city = address.locality ?: address.featureName ?: ""
        // Taluk falls back to subAdminArea, so taluk and district can hold the same text.
        geoData.taluk = address.subLocality ?: address.subAdminArea ?: ""
        geoData.district = address.subAdminArea ?: ""
        geoData.state = address.adminArea ?: ""
        // Coordinates become text via Double.toString, so 12.97 becomes "12.97".
        geoData.latitude = address.latitude.toString()
        geoData.longitude = address.longitude.toString()
        // The region goes first, then the full place; the dialog closes only after both calls.
        callback?.onRegionSelected(geoData.district, geoData.taluk, geoData.city)
        callback?.onLocationSelected(geoData)
        dismiss()
    }
}
