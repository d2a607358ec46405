/*
 * Shows a list of review texts in a RecyclerView, one row per string. Reviews arrive through
 * addReviews, which appends them and refreshes the whole list. Each row is inflated through data
 * binding and filled in onBindViewHolder. There the row position, not the review text, picks the
 * reviewer name and a profile picture, which Glide loads from a drawable resource.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBinding2
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bravalia.hindicalenders.R

class ReviewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val reviews = mutableListOf<String>()

    class ReviewViewHolder(val binding: ProfileItemBinding2): RecyclerView.ViewHolder(binding.root)

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each review
     * twice; notifyDataSetChanged redraws every row.
     */
    fun addReviews(reviews: ArrayList<String>){
        this.reviews.addAll(reviews)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ProfileItemBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.rv_rating_feedback,
            parent,
            false
        )

        return ReviewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes ReviewViewHolder. Glide is given
     * the application instance, so image loads are not tied to the lifecycle of the row's
     * activity.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = reviews[position]

        holder as ReviewViewHolder
        // Only the first four reviews have a reviewer name and picture
        when(position){
            0 -> {
                holder.binding.tvName.text = "Asha"
                Glide.with(CalendarApplication.getAppInstance()).load(R.drawable.lady1).centerCrop().into(holder.binding.ivProfile)
            }
            1 -> {
                holder.binding.tvName.text = "Rohan"
                Glide.with(CalendarApplication.getAppInstance()).load(R.drawable.arun).centerCrop().into(holder.binding.ivProfile)
            }
            2 -> {
                holder.binding.tvName.text = "Kavya"
                Glide.with(CalendarApplication.getAppInstance()).load(R.drawable.lady2).centerCrop().into(holder.binding.ivProfile)
            }

            3 -> {
                holder.binding.tvName.text = "Nikhil"
                Glide.with(CalendarApplication.getAppInstance()).load(R.drawable.sudeep).centerCrop().into(holder.binding.ivProfile)
            }
            else -> return
        }
        holder.binding.tvReview.text = item
    }
}
