/*
 * Binds one suggestion to its row through data binding and applies the binding at once, so a
 * recycled row never shows stale values.
 */
package viewholders

import com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion
import app.databinding.PoojaSuggestionBinding3

class SuggestionViewHolder(private val binding: PoojaSuggestionBinding3) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(pooja: Suggestion) {
        binding.setSuggestion(pooja)
        binding.executePendingBindings()
    }

}
