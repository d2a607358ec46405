/*
 * Binds UserResponse search results to RecyclerView rows. onCreateViewHolder inflates
 * item_search_user into a UserViewHolder, and onBindViewHolder fills the Glide avatar, the name
 * lines and the verified and VIP icons. It then wires four views to the listener. Every click,
 * whichever view receives it, reaches OnUserClickListener.onUserClick with that row's user. Rows
 * read the users field by position, and setUsers replaces that field.
 */
package com.bravalia.qualetec.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bravalia.qualetec.search.data.UserResponse
import com.bravalia.hindicalenders.R
import app.databinding.ProfileItemBinding7

class UserAdapter(
    private val listener: OnUserClickListener,
    private var users: ArrayList<UserResponse>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    /**
     * Swaps the backing list reference only; no notify call happens here.
     */
    fun setUsers(users: ArrayList<UserResponse>) {
        this.users = users
    }

    class UserViewHolder(val binding: ProfileItemBinding7) : RecyclerView.ViewHolder(binding.root)

    interface OnUserClickListener {
        fun onUserClick(user: UserResponse)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        val circularImageRadius = context.resources.getDimensionPixelSize(R.dimen.category_image_radius)
        val user = users[position]

        (holder as UserViewHolder).binding.apply {
            // Glide is cleared for a null or empty URL, so a recycled row does not keep showing the
            // previous user's avatar.
            if (!user.imageURL.isNullOrEmpty()) {
                Glide.with(CalendarApplication.getAppInstance()).load(user.imageURL).into(avatar)
            } else {
                Glide.with(CalendarApplication.getAppInstance()).clear(avatar)
            }

            // For firstName "Ana" and lastName "Ruiz" the subtitle reads "Ana Ruiz"; with a null
            // or empty lastName it is just "Ana", so no trailing space appears.
            if (user.lastName.isNullOrEmpty()) {
                subtitleText.text = user.firstName
            } else {
                subtitleText.text = "${user.firstName} ${user.lastName}"
            }
            nameText.text = user.userName

            // Both icons get explicit visibility in each branch because a recycled row may still
            // carry the previous user's state.
            if (user.isVerified) {
                leftIcon.visibility = View.VISIBLE
            } else {
                leftIcon.visibility = View.GONE
            }

            if (user.vipUser) {
                rightIcon.visibility = View.VISIBLE
            } else {
                rightIcon.visibility = View.GONE
            }

            // Listeners are set again on each bind, so every click captures the user currently
            // bound at this position.
            container.setOnClickListener {
                openUserProfile(user, it)
            }

            // Set click listeners for actionButton, subtitleText, and avatar
            actionButton.setOnClickListener {
                openUserChat(user, it)
            }

            subtitleText.setOnClickListener {
                openUserName(user, it)
            }

            avatar.setOnClickListener {
                openUserImage(user, it)
            }
        }
    }

    /**
     * Each of these four handlers forwards to the same onUserClick, so profile, chat, name and
     * avatar taps behave alike.
     */
    private fun openUserProfile(user: UserResponse, view: View) {
        listener.onUserClick(user)
    }

    private fun openUserChat(user: UserResponse, view: View) {
        listener.onUserClick(user)
    }

    private fun openUserName(user: UserResponse, view: View) {
        listener.onUserClick(user)
    }

    private fun openUserImage(user: UserResponse, view: View) {
        listener.onUserClick(user)
    }


    /**
     * Only one view type exists, which lets onBindViewHolder cast every holder to UserViewHolder;
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_user,
                parent,
                false
            )
        )
    }
}
