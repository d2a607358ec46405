/*
 * Holds a list row's city TextView, looked up once when the holder is created.
 */
package app.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.hindicalenders.R

class CityViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val cityView: TextView = view.findViewById(R.id.tvCity)
}
