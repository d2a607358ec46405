/*
 * Shows a list of posts in a RecyclerView, with one ad row at adapter position 3 once there are
 * more than three posts. setPosts replaces the list and redraws everything, and getItemCount,
 * getItemViewType, onBindViewHolder and notifyPostChanged all account for that ad slot when they
 * map between adapter positions and list indexes. Each PostViewHolder fills a card with a title,
 * text, share counts, a device-wide image loaded by Glide, a tag grid backed by TagAdapter and a
 * popup menu. Clicks on a card go to the single OnPostClickListener set through
 * setOnPostClickListener and carry the post's list index, not its adapter position; share clicks
 * first log analytics events.
 */
package app.category.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.ui.ShareConstants
import com.bravalia.hindicalenders.R
import holidays.HolidayListAdapter
import kotlin.math.roundToInt

class PostAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list last passed to setPosts, held by reference; while it is null the adapter shows no
     * rows.
     */
    private var posts: ArrayList<PostRows>? = null
    /**
     * Receives all click events from the cards; while it is null, clicks still log analytics and
     * run the fade, but nothing else happens.
     */
    private var clickListener: OnPostClickListener? = null

    /**
     * Callbacks for clicks on a post card; position is the post's index in the list, and shareType
     * is ShareConstants.firstCode, secondCode or thirdCode.
     */
    interface OnPostClickListener{
         fun onShareAction(post: PostRows, position: Int,shareType: Int)
         fun onImageClick(imageView: ImageView, post: PostRows, position: Int)
         fun onTagClick(tag:String)

    }

    fun setOnPostClickListener(clickListner: OnPostClickListener) {
        clickListener = clickListner
    }

    /**
     * Adds one row for the ad only when the posts go past position 3: five posts give six rows,
     * while three posts give three rows and position 3 is never reached.
     */
    override fun getItemCount(): Int {
        posts?.apply {
            if (!isEmpty()) {
                return if (size > 3) size + 1 else size

            }
        }
        return 0;
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 3 gets view type 1, so the ad holder is created there; onBindViewHolder
        // skips it because it is not a PostViewHolder, and the posts after it move down one position.
        if(position==3){
            return 1;
        }
        return 0
    }

    /** Redraws the row of the post at [index] in the list, one position further on past the ad. */
    fun notifyPostChanged(index: Int) {
        notifyItemChanged(if (index >= 3) index + 1 else index)
    }

    /**
     * Stores the given list itself and redraws every row, so later changes to that list show up
     * only after another notify call.
     */
    fun setPosts(postdate: ArrayList<PostRows>) {
        posts = postdate;
        notifyDataSetChanged();

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows have no post to bind, so they are left as they were created.
        if(holder!is PostViewHolder)
            return;
        if(posts?.isNotEmpty()!!){
            if(posts?.size!!<position)
               return;

            // Maps the adapter position back to a list index by stepping over the ad slot: with
            // five posts, position 4 binds posts[3] and position 5 binds posts[4], while positions
            // 0 to 2 map to themselves.
            val index = if (position > 3) position - 1 else position
            val post = posts!![index];
            android.util.Log.e("onBindViewHolder",""+position+" : "+post.name)
            holder.bind(posts!![index],index)
        }

    }

    /**
     * View type 0 builds a post card; any other type builds an ad holder whose layout and class
     * follow the stored ad priority.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType)  {
            0 -> {

                var view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.post_item, parent, false)
                PostViewHolder(view);
            }
            else -> {
                // Priorities 1 and 3, and any value other than 2 and 4, give the small_native_ad
                // layout with an AdViewHolder built on the application context; 2 and 4 give
                // fbk_native_ad with a BannerAdViewHolder built on the parent's context.
                return if ((PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 1)||(PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 3)){
                    var view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.small_native_ad, parent, false)
                    HolidayListAdapter.AdViewHolder(view,  CalendarApplication.getAppContext());
                } else if ((PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 2)||
                    (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 4)){
                    var view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fbk_native_ad, parent, false)
                    HolidayListAdapter.BannerAdViewHolder(view, parent.context);
                } else{
                    var view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.small_native_ad, parent, false)
                    HolidayListAdapter.AdViewHolder(view,  CalendarApplication.getAppContext());
                }
            }
        }


    }

    /**
     * Holds one post card; its views are looked up once here, and every bind replaces the card's
     * click listeners so that they capture the newly bound post and index.
     */
    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnCreateContextMenuListener {
        private var title: TextView = itemView.findViewById(R.id.post_title)
        private var description: TextView = itemView.findViewById(R.id.post_desc)
        private var tagList:RecyclerView=itemView.findViewById(R.id.rc_tag)
        private var image:ImageView=itemView.findViewById(R.id.post_image)
        private var whatsappCount:TextView=itemView.findViewById(R.id.count)
        private var facebookCount:TextView=itemView.findViewById(R.id.fb_count)
        private var optionsButton:TextView=itemView.findViewById(R.id.textViewOptions)


        init{

            // Added once per holder because each addItemDecoration call stacks another decoration;
            // doing this in bind would grow the tag spacing on every reuse.
            tagList.addItemDecoration(SpacingDecoration(CalendarApplication.getAppContext().resources.getDimension(R.dimen.margin_10dp)))
        }

        fun getImageView():ImageView{
            return image;
        }

        /**
         * position is the list index from onBindViewHolder and is passed unchanged to every
         * callback this card makes.
         */
        fun bind(post:PostRows?,position: Int){


            // A null post is not bound at all.
            if(post!=null) {
                title.setText(post.name);
                description.text=Utils.removeHtmlTag(post.description);
                // A post with no count object sets both counts to null, which leaves the text
                // views empty.
                whatsappCount.text=post.count?.whatsapp;
               facebookCount.text=post.count?.facebook;

                // Both icon clicks log two analytics events, then fade the icon and report the
                // share only when the fade ends: firstCode for this icon and secondCode for the
                // next one.
                itemView.findViewById<ImageView>(R.id.img_whatsapp).setOnClickListener{
                    Analytics.getInstance().logClickCatId(0, "fa_share_post_whatsapp", post.categoryGuid, "category_detailpage");
                    Analytics.getInstance().logClickCatId(0, "fa_share_daily_status", post.categoryGuid, "category_detailpage");
                    this.startShareAnimation(it, post,position, ShareConstants.firstCode)
                }
                itemView.findViewById<ImageView>(R.id.img_facebook).setOnClickListener{
                    Analytics.getInstance().logClickCatId(0, "fa_share_post_facebook", post.categoryGuid, "category_detailpage");
                    Analytics.getInstance().logClickCatId(0, "fa_share_daily_status", post.categoryGuid, "category_detailpage");
                    this.startShareAnimation(it, post,position, ShareConstants.secondCode)
                }
                // This button reports the share at once with thirdCode, with no analytics and no
                // animation.
                itemView.findViewById<TextView>(R.id.lyt_share).setOnClickListener{
                    this@PostAdapter?.clickListener?.onShareAction(post,position, ShareConstants.thirdCode);
                }
                loadImage(post);

                image.setOnClickListener{
                    this@PostAdapter?.clickListener?.onImageClick(image,post,position);
                }
                setupTags(post);
                setupOptionsMenu(post, position)
            }

        }

        /**
         * A new popup is built and the button's listener is replaced on each bind, so the menu
         * always acts on the post that is bound now.
         */
        private fun setupOptionsMenu(post:PostRows?,position: Int) {
            var popup=PopupMenu(this@PostViewHolder.optionsButton.context,this@PostViewHolder.optionsButton)
            this@PostViewHolder.optionsButton.setOnClickListener {
                this.showPopup(popup,it);
            }
            popup.inflate(R.menu.options_menu);
            popup.setGravity(Gravity.END);
            popup.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION);
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {

                    // Each menu item logs its own events and maps to a share code: lyt_share to
                    // thirdCode, share to firstCode, share_fb to secondCode. The post!! calls hold
                    // because bind calls this method only with a non-null post. Returning true
                    // marks the click handled; any other item returns false.
                    R.id.lyt_share -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_share_new",
                            post!!.categoryGuid,
                            "category_detailpage"
                        )
                        clickListener?.onShareAction(
                            post!!,
                            position,
                            ShareConstants.thirdCode
                        )
                        true
                    }

                    R.id.share -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_share_menu_post_whatsapp",
                            post!!.categoryGuid,
                            "category_detailpage"
                        )
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_share_daily_status",
                            post!!.categoryGuid,
                            "category_detailpage"
                        )
                        clickListener?.onShareAction(
                            post!!,
                            position,
                            ShareConstants.firstCode
                        )
                        true
                    }

                    R.id.share_fb -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_share_menu_post_facebook",
                            post!!.categoryGuid,
                            "category_detailpage"
                        )
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_share_daily_status",
                            post!!.categoryGuid,
                            "category_detailpage"
                        )
                        clickListener?.onShareAction(
                            post!!,
                            position,
                            ShareConstants.secondCode
                        )
                        true
                    }
                    else -> false
                }
            }
        }

        private fun showPopup(popup: PopupMenu, it: View?) {
            popup.show()
        }

        /**
         * A new TagAdapter and layout manager are set on every bind, so the grid always shows the
         * current post's tags; tag clicks are passed up to the post listener.
         */
        private fun setupTags(post: PostRows?) {
            var tagAdapter=TagAdapter(post?.tags,object : TagAdapter.OnTagClickListener {
                override fun onTagClick(tag: String) {
                    this@PostAdapter.clickListener?.onTagClick(tag)
                }
            })
            var layoutManager:AutoFitGridLayoutManager?=null
            tagList.resources?.let {
                // The value is the size_48 dimension converted to pixels and truncated to an Int,
                // then passed as AutoFitGridLayoutManager's second argument.
                var numberOfColumns:Int = it.getDimension(R.dimen.size_48).toInt()
                layoutManager=
                    AutoFitGridLayoutManager(CalendarApplication.getAppContext(),numberOfColumns,0,false)
            }

            tagList.run {
                setLayoutManager(layoutManager)
                adapter=tagAdapter
            }
        }

        private fun loadImage(post:PostRows?) {
            // A post without an image clears any earlier image or load on this holder and hides
            // the image view.
            if(post?.image==null){
                Glide.with(image.context).clear(image)
                image.visibility = View.GONE
            }
            if(post?.image!=null){
                image.visibility = View.VISIBLE
                var params = image.layoutParams
                // The image spans the device width, and its height is that width divided by 1.77
                // and truncated: a width of 1080 pixels gives a height of 610.
                params?.width = Utils.getDeviceWidth().toInt()
                if (params != null) {
                    var desiredHeight =(params.width /1.77f).toInt();
                    params.height = desiredHeight
                }
                Log.d("GLIDEIMAGE","height"+params?.height+"width"+params?.width)
                params?.let {
                    // override asks Glide for a bitmap at the same width and height just written
                    // into the layout params.
                    Glide.with(image.context).asBitmap()
                        .override(it.width, it.height)
                        .load(post.image)
                        .listener(object : RequestListener<Bitmap?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load hides the image view; the next image load on
                                // this holder makes it visible again.
                                getImageView().setVisibility(View.GONE)
                                // Returning false lets Glide carry on with its usual failure
                                // handling on the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide place the bitmap into the image view
                                // as usual.
                                return false



                            }
                        })
                        .into(image)

                }

            }
        }

        private fun startShareAnimation(v: View, post: PostRows, position: Int, shareType: Int) {


            // Fades the tapped icon from full opacity to 0.2; without fillAfter, the icon returns
            // to full opacity when the animation ends.
            val alpha = AlphaAnimation(1f, 0.2f)

            v.startAnimation(alpha);

            // The listener is attached after startAnimation but before the view's next draw runs
            // the animation, so the end callback still fires; that callback is the only place the
            // icon shares are reported.
            alpha.setAnimationListener(object: Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    clickListener?.onShareAction(post!!,position,shareType);

                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }

        override fun onCreateContextMenu(
            menu: ContextMenu,
            v: View,
            menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            /*
         * Context menu for the post card view
         */
            menu.setHeaderTitle("Select The Action")
            // Both items use the view's id as their item id and differ only by title.
            menu.add(0,v.id,0,"Shar");
            menu.add(0,v.id,0,"SMS");
        }
    }

    /**
     * Gives every tag item a bottom offset equal to spacing rounded to whole pixels, so 26.6f
     * gives 27; the other sides keep the offsets set by super.
     */
    class SpacingDecoration(private var spacing:Float) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom=spacing.roundToInt();
        }

    }
}
