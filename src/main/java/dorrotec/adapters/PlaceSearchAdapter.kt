/*
 * Feeds place-search candidates to a RecyclerView through PlaceViewHolder, binding each candidate
 * by position and passing on the PlaceListener when one is set. Candidates pile up across
 * addCandidates calls until clear empties them. Neither method calls notifyDataSetChanged.
 */
package dorrotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.hindicalenders.R
import viewholders.PlaceViewHolder

class PlaceSearchAdapter : RecyclerView.Adapter<PlaceViewHolder>() {
    private val candidates = ArrayList<com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate>()
    private var listener: PlaceListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.place_search_item, parent, false)

        return PlaceViewHolder(view)
    }

    fun addCandidates(placeList: ArrayList<com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate>) {
        candidates.addAll(placeList)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = candidates[position]
        holder.bind(place)
        // The listener is only handed over at bind time, so a holder bound before setListener has
        // none until it is rebound.
        listener?.let {
            holder.setListener(it)
        }
    }

    override fun getItemCount(): Int {
        return candidates.size
    }

    fun clear() {
        candidates.clear()
    }

    fun setListener(listner: PlaceListener) {
        listener = listner
    }

    /**
     * Callback type given to each PlaceViewHolder; its one method receives the chosen Candidate.
     */
    interface PlaceListener {
        fun onPlaceSelected(candidate: com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate)
    }
}
