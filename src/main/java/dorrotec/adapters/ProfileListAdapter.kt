/*
 * Shows local Profile records in a RecyclerView through data-bound ProfileListViewHolder rows,
 * passing the construction-time selectable flag to every bind. addProfiles appends and redraws
 * every row, while clear empties the list without notifying. profiles is public, so other code can
 * read or change the backing list directly.
 */
package dorrotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBaseBinding
import viewholders.ProfileListViewHolder

class ProfileListAdapter(private val selectable : Boolean) :
    RecyclerView.Adapter<ProfileListViewHolder>() {
    val profiles = ArrayList<com.bravalia.qualetec.dorrotec.data.local.models.Profile>()
    private var listener: ProfileListListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListViewHolder {
        val view = ProfileItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileListViewHolder(view)
    }

    fun addProfiles(placeList: ArrayList<com.bravalia.qualetec.dorrotec.data.local.models.Profile>) {
        profiles.addAll(placeList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileListViewHolder, position: Int) {
        val profile = profiles[position]
        holder.bind(profile, selectable)
        // Reapplied on every bind so recycled holders get the current listener; while it is null,
        // a holder keeps whatever listener it had before.
        listener?.let {
            holder.setListener(it)
        }
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    fun clear() {
        profiles.clear()
    }

    fun setListener(listner: ProfileListListener) {
        listener = listner
    }

    /**
     * Open, select and remove callbacks for a Profile, given to each holder when it is bound.
     */
    interface ProfileListListener {
        fun onProfileOpen(profile: com.bravalia.qualetec.dorrotec.data.local.models.Profile)
        fun onProfileSelected(profile: com.bravalia.qualetec.dorrotec.data.local.models.Profile)
        fun onProfileRemove(profile: com.bravalia.qualetec.dorrotec.data.local.models.Profile)
    }
}
