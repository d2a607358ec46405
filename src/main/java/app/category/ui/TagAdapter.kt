/*
 * Shows a post's tags as a RecyclerView list, one text item per tag, and reports the text of a
 * tapped tag to the OnTagClickListener given at construction. The tags come from the PostTags
 * object, so a null PostTags or a null list gives zero items.
 */
package app.category.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.dailyshare.data.model.response.PostTags
import com.bravalia.hindicalenders.R

class TagAdapter(postTags:PostTags?,tagClickListner: OnTagClickListener):
    RecyclerView.Adapter<TagAdapter.TagViewHolder>(){

    private var tags:ArrayList<String>?=null;
    private var tagClickListener:OnTagClickListener;
    init{
        this.tags=postTags?.list
        this.tagClickListener = tagClickListner;
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        this.tags?.apply {
            // RecyclerView binds only positions below getItemCount, which equals the list size, so
            // get(position) stays in range.
            if (this.size >= position) {
                holder.bindTag(this.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.tag_list_item, parent, false);
        return TagViewHolder(view,this.tagClickListener);
    }

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    interface OnTagClickListener{

        fun onTagClick(tag:String);
    }

    class TagViewHolder(itemView: View,tagClickListener: OnTagClickListener):
    RecyclerView.ViewHolder(itemView){

        private var tagText:TextView=itemView.findViewById(R.id.tv_tag);
        private val tagListener:OnTagClickListener?=tagClickListener

        /**
         * The click listener is set again on each bind so that it carries this item's tag;
         * onTagClicked passes on only non-null tags.
         */
        fun bindTag(tag: String?) {
            tagText.text=tag
            tagText.setOnClickListener {
               this.onTagClicked(tag,it)
            }
        }

        private fun onTagClicked(tag: String?, it: View?) {
            tag?.apply {
                this@TagViewHolder.tagListener?.onTagClick(tag!!)
            }
        }

    }
}
