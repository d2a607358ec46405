/*
 * Adapts a list of Dosha records for list-style views, inflating one row per item and filling its
 * planet, units and position text. The caller's list is handed to ArrayAdapter and also kept as
 * doshas, so addDoshas appends to the same list that getItem reads.
 */
package dorrotec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravalia.qualetec.dorrotec.data.network.models.response.Dosha
import com.bravalia.hindicalenders.R

class DoshaAdapter(context: Context, data: ArrayList<Dosha>) :
    ArrayAdapter<Dosha>(context, 0, data) {
    private val doshas = data
    fun addDoshas(papasyam: ArrayList<Dosha>) {
        doshas.addAll(papasyam)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dosha = getItem(position)
        var view = convertView
        // A recycled row is reused as is; only a null convertView causes inflation.
        if (view == null) {
            // attachToRoot is false because the list view adds the row to parent itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_papsyam_dosha, parent, false)
        }
        val planet: TextView = view!!.findViewById(R.id.planet) as TextView
        val unit: TextView = view.findViewById<View>(R.id.unit) as TextView
        val postion: TextView = view.findViewById(R.id.position) as TextView
        planet.text = dosha?.planet
        unit.text = "${dosha?.doshaUnits}"
        postion.text = "${dosha?.position}"
        return view
    }
}
