/*
 * Shows EntityNotes items in a RecyclerView through data binding; a tap opens CreateNotesActivity
 * with that note. onCreateViewHolder inflates each row, sets its click handler and builds a holder
 * that applies itemWidth once. onBindViewHolder writes the positioned note into the binding.
 * updateData replaces the list and width and redraws all rows.
 */
package com.bravalia.qualetec.ui.notes

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.EntityNotes
import app.databinding.ItemNotesHomeBinding

class NotesAdapter(
  private val context: Context,
  private var data: MutableList<EntityNotes>
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {
  /**
   * Zero leaves the layout's width untouched. Only holders created after a change pick up a new
   * value.
   */
  private var itemWidth = 0

  inner class NotesViewHolder(private val binding: ItemNotesHomeBinding) :
    RecyclerView.ViewHolder(
      binding.root
    ) {

    fun bind(item: EntityNotes) {
      binding.notes = item
      binding.executePendingBindings()
    }

    init {
      if (itemWidth != 0) {
        binding.root.layoutParams.width = itemWidth
      }
    }
  }

  private fun onItemClick(
    binding: ItemNotesHomeBinding,
    view: View?
  ) {
    val intent = Intent(context, CreateNotesActivity::class.java)
    // startActivity needs NEW_TASK when context is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The note comes from the row's current binding, so it matches what was last bound after
    // recycling.
    intent.putExtra("data", binding.notes)
    context.startActivity(intent)
    Analytics.getInstance().logClick(
      0,
      "fa_home_notes_card_click",
      "notes_fragment"
    )
    Analytics.getInstance().logClick(
      0,
      "fa_notes_open",
      "notes_fragment"
    )
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(
    holder: NotesViewHolder,
    position: Int
  ) {
    val entity = data[position]
    holder.bind(entity)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): NotesViewHolder {
    val binding = ItemNotesHomeBinding.inflate(
      LayoutInflater.from(context),
      parent, false
    )
    binding.root.setOnClickListener { view -> onItemClick(binding, view) }
    return NotesViewHolder(binding)
  }

  fun updateData(
    entityNotes: MutableList<EntityNotes>,
    itemWidth: Int
  ) {
    data = entityNotes
    this.itemWidth = itemWidth
    // The whole list is redrawn because no changes are computed.
    notifyDataSetChanged()
  }
}
