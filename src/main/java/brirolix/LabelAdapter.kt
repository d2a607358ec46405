/*
 * Shows a list of text labels in a RecyclerView, one item_label row per string. The type passed in
 * is fixed at construction, so every row puts its icon on the same side.
 */
package brirolix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.hindicalenders.R
import app.databinding.TextItemBaseBinding

class LabelAdapter(private val labelList: ArrayList<String>, private val type: String) :
    RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {
    private val thithi = "thithi"
    private val nakshatra = "nakshatra"

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val label = labelList.get(position)
        // Only the exact string "thithi" shows the right icon; "nakshatra" or any other value,
        // including a different letter case, shows the left one.
        if (type.equals(thithi)) {
            holder.binding.ivRight.visibility = View.VISIBLE
            holder.binding.ivLeft.visibility = View.GONE
        } else {
            holder.binding.ivRight.visibility = View.GONE
            holder.binding.ivLeft.visibility = View.VISIBLE
        }
        holder.binding.setText(label)
        // Applies the text now rather than on the next frame, so a recycled row does not briefly
        // show its previous label.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.item_label,
            parent,false) as TextItemBaseBinding
        return LabelViewHolder(itemViewBinding)
    }

    override fun getItemCount(): Int {
        return labelList.size
    }


    class LabelViewHolder (val binding: TextItemBaseBinding): RecyclerView.ViewHolder(binding.root)

}
