/*
 * Binds a profile to a selection row through data binding and highlights the selected profile with
 * a border. Row taps go to the adapter's listener, which must be set before any tap.
 */
package viewholders

import android.widget.LinearLayout
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.hindicalenders.R
import app.databinding.ProfileSearchItemBinding
import dorrotec.adapters.ProfileSelectAdapter

class ProfileSelectViewHolder(private val itemViewBinder: ProfileSearchItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemViewBinder.root) {
    private lateinit var listener: ProfileSelectAdapter.ProfileSelectListener
    /**
     * Captured once from the inflated layout, so an unselected row can get it back after a
     * recycled row showed the highlight.
     */
    private val defaultBackground = itemViewBinder.root.background

    fun bind(profile: Profile, hideButtons: Boolean) {
        val lytProfile = itemView.findViewById<LinearLayout>(R.id.lyt_profile)

        lytProfile.setOnClickListener {
            listener.onProfileSelected(profile)
        }

        if (profile.selected == 1) {
            itemView.background = itemView.context.resources.getDrawable(R.drawable.add_profile_border_selected)
        } else {
            itemView.background = defaultBackground
        }

        itemViewBinder.setProfile(profile)
        itemViewBinder.executePendingBindings()
    }

    fun setListener(listener: ProfileSelectAdapter.ProfileSelectListener) {
        this.listener = listener
    }
}
