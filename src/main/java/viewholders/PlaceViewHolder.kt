/*
 * Shows a place candidate's formatted address in a list row and reports a tap on that text to the
 * adapter's place listener.
 */
package viewholders

import android.view.View
import android.widget.TextView
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.hindicalenders.R
import dorrotec.adapters.PlaceSearchAdapter

class PlaceViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    /**
     * This is read only when the text is tapped, so setListener must run before any tap or the
     * lateinit access throws.
     */
    private lateinit var listener: PlaceSearchAdapter.PlaceListener

    fun bind(geonames: Candidate) {
        val txtPlaceLabel = itemView.findViewById<TextView>(R.id.txt_place_name)
        txtPlaceLabel.text= geonames.formatted_address

        txtPlaceLabel.setOnClickListener { listener.onPlaceSelected(geonames) }
    }

    fun setListener(listener: PlaceSearchAdapter.PlaceListener) {
        this.listener = listener
    }


}
