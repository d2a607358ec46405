/*
 * Shows each colour name from a list as a card, choosing the card's background and label colour by
 * matching the name against string resources. onCreateViewHolder inflates the card layout,
 * ColorViewHolder keeps the card and its label, and onBindViewHolder fills them for one position.
 * Matching is exact string equality with resource strings in the current locale, so the list
 * entries must come from those same resources. Names that match nothing get a white card with
 * black text.
 */
package com.bravalia.qualetec.numerology

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.hindicalenders.R

/**
 * colors is read by position and its size is the item count; context resolves the strings and
 * colours compared during binding.
 */
class NumerologyColorAdapter(
    private val colors: List<String>,
private val context: Context
) : RecyclerView.Adapter<NumerologyColorAdapter.ColorViewHolder>() {

    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast requires the inflated layout's root to be a CardView; any other root throws
         * ClassCastException when the holder is created.
         */
        val cardView: CardView = itemView as CardView
        val textView: TextView = itemView.findViewById(R.id.colorName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.numerology_color_layout, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // position is always within 0 until colors.size, as given by getItemCount.
        val colorName = colors[position]
        holder.textView.text = colorName
        // The adapter's context, not the card's own
        val context = this.context

        // Text color is reset to white first, since only some branches set it.
        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        holder.cardView.apply {
            // Conditions are checked top to bottom and each one loads its string again, so a name
            // equal to num_purple is compared eight times (red, orange, gold, white, crem,
            // lightgreen, yellow, purple) before its branch runs.
            when (colorName) {
                // Red, orange and gold set only the background and keep the white label from the
                // reset.
                ContextCompat.getString(context, R.string.num_red) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
                ContextCompat.getString(context, R.string.num_orange) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.orange))
                ContextCompat.getString(context, R.string.num_gold) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.gold))
                // Light backgrounds switch the label to black for contrast; branches that only set
                // the background keep the white text.
                ContextCompat.getString(context, R.string.num_white) -> {
                    // Because a recycled card may come from any earlier binding, every branch sets
                    // the background so no previous colour carries over.
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_crem) -> {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.cream))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_lightgreen) -> {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightgreen))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_yellow) -> {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_purple) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.purple))
                ContextCompat.getString(context, R.string.num_blue) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                ContextCompat.getString(context, R.string.num_grey) -> {
                    // Grey is treated as light and gets black text, unlike the darker single-line
                    // branches.
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_black) -> {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    // Setting white here matches the reset, so a black card shows white text
                    // either way.
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }

                ContextCompat.getString(context, R.string.num_green) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.green))
                ContextCompat.getString(context, R.string.num_light_brown) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightbrown))
                ContextCompat.getString(context, R.string.num_pink) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.pink))
                ContextCompat.getString(context, R.string.num_lightblue) -> {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightblue))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                ContextCompat.getString(context, R.string.num_voilet) -> setCardBackgroundColor(ContextCompat.getColor(context, R.color.voilet))
                // Both names share the darkblue background, and neither changes the label, so both
                // show white text.
                ContextCompat.getString(context, R.string.num_dark_blue), ContextCompat.getString(context, R.string.num_maroon) -> setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.darkblue)
                )

                else -> {
                    // Unknown names get a white card with black text, the same result as an exact
                    // num_white match.
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
        }
    }

}
