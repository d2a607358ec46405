/*
 * Binds a profile to a list row. Data binding fills the fields, the row background marks the
 * selected profile, and the edit and delete buttons either report to the adapter's listener or are
 * hidden. Tapping the row always reports a selection.
 */
package viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.hindicalenders.R
import app.databinding.ProfileItemBaseBinding
import dorrotec.adapters.ProfileListAdapter

class ProfileListViewHolder(private val itemViewBinder: ProfileItemBaseBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemViewBinder.root) {
    private lateinit var listener: ProfileListAdapter.ProfileListListener

    fun bind(profile: Profile, hideButtons: Boolean) {
        val lytProfile = itemView.findViewById<LinearLayout>(R.id.lyt_profile)
        val btnDelete = itemView.findViewById<ImageView>(R.id.btn_delete)
        val btnEdit = itemView.findViewById<ImageView>(R.id.btn_edit)

        lytProfile.setOnClickListener {
            listener.onProfileSelected(profile)
        }

        var s: Drawable

        // A selected value of 1 marks the current profile, whose row gets the highlighted border.
        // The background is set on every bind because a recycled row keeps its previous one.
        if (profile.selected == 1) {
            s = itemView.context.resources.getDrawable(R.drawable.add_profile_border_selected)

        } else {
            s = itemView.context.resources.getDrawable(R.drawable.add_profile_border)

        }
        itemView.background=s

        if (!hideButtons) {
            btnDelete.setOnClickListener {
                // The current profile cannot be removed; a toast explains this instead of the
                // listener being called.
                if (profile.selected != 1)
                    listener.onProfileRemove(profile)
                else
                    Toast.makeText(itemView.getContext(), itemView.context.resources.getString(R.string.delete_not_allowed), Toast.LENGTH_LONG).show()
            }

            btnEdit.setOnClickListener { listener!!.onProfileOpen(profile) }
        }
        else {
            btnDelete.visibility = View.GONE
            btnEdit.visibility = View.GONE
        }

        itemViewBinder.setProfile(profile)
        // Applies the new binding at once, so a recycled row does not draw its old data.
        itemViewBinder.executePendingBindings()
    }

    fun setListener(listener: ProfileListAdapter.ProfileListListener) {
        this.listener = listener
    }
}
