/*
 * Lists local Profile records for picking, binding each one with the selectable flag to a
 * ProfileSelectViewHolder inflated from the profile search item layout. The list is private and
 * changes only through addProfiles, which appends and redraws every row. No method here removes
 * profiles, so repeated calls keep adding to the list.
 */
package dorrotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileSearchItemBinding
import viewholders.ProfileSelectViewHolder

class ProfileSelectAdapter(private val selectable : Boolean) :
    RecyclerView.Adapter<ProfileSelectViewHolder>() {

    private val profiles = ArrayList<com.bravalia.qualetec.dorrotec.data.local.models.Profile>()

    private var listener: ProfileSelectListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSelectViewHolder {
        val view = ProfileSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileSelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileSelectViewHolder, position: Int) {
        val profile = profiles[position]
        holder.bind(profile, selectable)
        // Holders bound before setListener are called stay without a listener until they are
        // rebound.
        listener?.let {
            holder.setListener(it)
        }
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    fun addProfiles(placeList: ArrayList<com.bravalia.qualetec.dorrotec.data.local.models.Profile>) {
        profiles.addAll(placeList)
        notifyDataSetChanged()
    }

    fun setListener(listner: ProfileSelectListener) {
        listener = listner
    }

    /**
     * Single callback handed to each holder; it receives the Profile that was picked.
     */
    interface ProfileSelectListener {
        fun onProfileSelected(profile: com.bravalia.qualetec.dorrotec.data.local.models.Profile)
    }
}
