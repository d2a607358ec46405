/*
 * Displays Suggestion responses in a RecyclerView, one SuggestionViewHolder per item, with no
 * listener attached. addSuggestions appends to the existing list and redraws all rows, so passing
 * the same batch twice shows it twice. Nothing in this adapter removes items.
 */
package dorrotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PoojaSuggestionBinding3
import viewholders.SuggestionViewHolder

class SuggestionAdapter :
    RecyclerView.Adapter<SuggestionViewHolder>() {

    private val suggestions = ArrayList<com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = PoojaSuggestionBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // RecyclerView passes positions from 0 to getItemCount minus 1, which matches the indices
        // of suggestions.
        val poojaSuggestion = suggestions.get(position)
        holder.bind(poojaSuggestion)
    }

    fun addSuggestions(poojaSuggestion: ArrayList<com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion>) {
        suggestions.addAll(poojaSuggestion)
        notifyDataSetChanged()
    }

}
