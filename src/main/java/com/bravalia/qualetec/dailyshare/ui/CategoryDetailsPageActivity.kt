/*
 * Shows a paged, vertically scrolling list of posts for one category or one tag, and lets the user
 * open a post's image full screen or share it. onCreate builds the views, reads the intent to
 * choose between category and tag, then calls loadPosts(0). Repository callbacks pass each page to
 * showPosts, which appends it to posts and hands the list to the adapter; the scroll listener asks
 * for the next page, using the list size as the offset. A share first raises a count in posts
 * through buildUpdateRequest and sends the counts with updatePost; only on success does shareRow
 * load the image with Glide, add a frame with createFramedBitmap and pass it to a share helper or
 * the bottom sheet. The full-screen path stores postrow and pendingPosition before starting the
 * viewer with request code 12333, and onActivityResult later reads them back through submitUpdate.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.SignInActivity
import app.ads.AdPreferences
import app.category.ui.PostAdapter
import app.databinding.ListHeaderBinding
import ads.AdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.qualetec.dailyshare.data.model.response.CountRequest
import com.bravalia.qualetec.dailyshare.data.model.response.Data
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.panchang.ShareAdapter
import com.bravalia.hindicalenders.R
import java.util.Locale

/**
 * Extends SignInActivity. The state below is filled in a fixed order: onCreate runs initViews,
 * then readIntentExtras, then the first load.
 */
class CategoryDetailsPageActivity : SignInActivity() {

    /**
     * Assigned in initViews before the scroll listener is attached, so onScrolled never reads it
     * uninitialised.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * True while a page request started by the scroll listener is in flight. The listener sets it;
     * showPosts and both onFailure callbacks clear it. The first loadPosts(0) in onCreate does not
     * set it.
     */
    private var loading = false
    /**
     * Set only when the intent carries the tag extra and no category; loadPosts uses the tag
     * endpoint only while category is null.
     */
    private var tag: String? = null
    /**
     * When non-null, it selects the category endpoint in loadPosts. It is also passed to the share
     * helpers and its name is sent to the full-screen viewer.
     */
    private var category: Data? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PostAdapter? = null
    /**
     * Rows from every page loaded so far, plus the empty filler row that showPosts inserts at
     * index 10. buildUpdateRequest indexes it with positions reported by the adapter callbacks.
     */
    private val posts = ArrayList<PostRows>()
    private var progressBar: ProgressBar? = null
    private var emptyView: TextView? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    /**
     * Labels filled once by loadShareTargets and shown as the grid in showShareSheet; each label
     * must match a branch of the when there exactly.
     */
    private var shareTargets = ArrayList<String>()
    private var adManager: AdManager? = null
    /**
     * Image taps since the last interstitial; openFullScreenImage compares it with
     * PreferenceUtills' full-ad count.
     */
    private var clickCount = 0
    /**
     * Holds the most recent updatePost callback; onDestroy sets it to null.
     */
    private var updateListener: ResponseListner<PostRows>? = null
    /**
     * Adapter position of the post last opened full screen; submitUpdate reads it after the viewer
     * returns.
     */
    private var pendingPosition = 0
    /**
     * The post last opened full screen. submitUpdate reads it, so openFullScreenImage must have
     * set it earlier in this instance; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var postrow: PostRows
    /**
     * Adds one or two labels for each checked package that is installed, then always adds "Others"
     * last. The list is never cleared, so calling this a second time would show every entry twice.
     */
    private fun loadShareTargets() {
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(this, "com.whatsapp")) {
            shareTargets.add("Whatsapp")
            shareTargets.add("Whatsapp Status")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(this, "com.facebook.katana")) {
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(
                this,
                "com.instagram.android"
            )
        ) {
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(
                this,
                "org.telegram.messenger"
            )
        ) {
            shareTargets.add("Telegram")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(
                this,
                "in.mohalla.sharechat"
            )
        ) {
            shareTargets.add("ShareChat")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(this, "com.koo.app")) {
            shareTargets.add("Koo")
        }
        if (com.bravalia.qualetec.Utilis.Utils.isPackageInstalled(
                this,
                "com.kutumb.android"
            )
        ) {
            shareTargets.add("Kutumb")
        }
        shareTargets.add("Others")
    }

    /**
     * Asks for more posts once the visible window reaches the tenth item. The loading flag blocks
     * further requests until showPosts or a failed request clears it, so fast scrolling fires one
     * load, not one per scroll event.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // The threshold is a fixed 10 and does not depend on itemCount. Example: 10 rows, 4
            // visible from position 6 gives 4 + 6 = 10, so loadPosts(10) runs. Once the list is
            // past ten items, every scroll event that sees loading as false starts another
            // request.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()

                Log.e("counts", "$visibleItemCount : $totalItemCount : $pastVisibleItem")
                if (!loading) {
                    if (visibleItemCount + pastVisibleItem >= 10) {
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // no item is laid out, and no load should start in that case.
                        if (pastVisibleItem >= 0) {
                            loading = true
                            loadPosts(posts.size)
                        }
                    }
                }
            }
        }

    /**
     * Must run before readIntentExtras, which writes the title into titleView, and before any
     * load, because the scroll listener needs layoutManager.
     */
    private fun initViews() {
        adManager = AdManager(this)
        loadShareTargets()
        progressBar = findViewById(R.id.progress)
        recyclerView = findViewById(R.id.rc_post)
        emptyView = findViewById(R.id.empty)
        titleView = findViewById(R.id.tv_category_details_title)
        backButton = findViewById(R.id.iv_back)
        backButton?.setOnClickListener { closeOnClick(it) }

        layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        // Registers the list for a context menu; this class does not override onCreateContextMenu.
        registerForContextMenu(recyclerView)
        adapter = PostAdapter()

        // The adapter starts with its own empty list; the first setPosts(this.posts) in showPosts
        // replaces it.
        adapter!!.setPosts(ArrayList())
        setupAdapterListeners()

        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Wires the three adapter callbacks: a tag click opens a new page, a share action runs the
     * count update followed by the share, and an image click opens the viewer.
     */
    private fun setupAdapterListeners() {
        adapter?.setOnPostClickListener(object : PostAdapter.OnPostClickListener {
            // Opens a fresh instance of this activity for the tapped tag. A tag page finishes
            // itself so tag pages do not pile up, while a category page stays on the back stack
            // under the new one.
            override fun onTagClick(tag: String) {
                Analytics.getInstance().logClickCatId(
                    1,
                    "fa_daily_status_tag_click",
                    tag,
                    "category_detailpage"
                )
                if (com.bravalia.qualetec.Utilis.Utils.isOnline(this@CategoryDetailsPageActivity)) {
                    val i = Intent(
                        this@CategoryDetailsPageActivity,
                        CategoryDetailsPageActivity::class.java
                    )
                    i.putExtra(ShareConstants.tagParam, tag)
                    startActivity(i)
                    if (!TextUtils.isEmpty(this@CategoryDetailsPageActivity.tag)) {
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this@CategoryDetailsPageActivity, getString(R.string.no_net_des),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            // Order matters: the local count goes up first, the counts are sent next, and the
            // share runs only in onSuccess. If the update fails nothing is shared, but the raised
            // count stays in posts.
            override fun onShareAction(row: PostRows, rowPos: Int, type: Int) {
                // The empty row showPosts appends after a full page has no counts and is not shared.
                if (row.count != null) {
                    val updateRequest = buildUpdateRequest(rowPos, row, type)
                    updateListener = object : ResponseListner<PostRows>() {
                        override fun onSuccess(response: PostRows?) {
                            Log.d("update post", "success")
                            adapter?.notifyPostChanged(rowPos)
                            shareRow(row, type)
                        }

                        override fun onFailure(e: Throwable?) {
                            Log.d("update post", "failure")
                        }
                    }
                    // Each !! throws a NullPointerException if the post has no count object or a
                    // null count field. The second field is always the literal "0".
                    val count = CountRequest.Count(
                        updateRequest.count?.facebook!!,
                        "0",
                        updateRequest.count?.whatsapp!!
                    )
                    CategoryPostRepository.categoryPostRepository!!.updatePost(
                        updateListener,
                        updateRequest.guid!!, CountRequest(count)
                    )
                }
            }

            // The viewer is started (or deferred behind an interstitial) before the analytics
            // event is logged; row!! on the non-null parameter has no effect.
            override fun onImageClick(view: ImageView, row: PostRows, position: Int) {
                openFullScreenImage(view, row, position)
                val analytics = Analytics.getInstance()
                analytics.logClickCatId(
                    1,
                    "fa_daily_status_image_click",
                    row!!.categoryGuid,
                    "category_detailpage"
                )
            }
        })
    }

    /**
     * Raises one counter on posts[position] and returns that post's counts and id. The counters
     * are numeric strings, so "7" becomes "8" through toInt, which throws NumberFormatException on
     * text that is not a number. A type matching neither code, or a row whose _id differs from the
     * stored one, returns the counts unchanged. A position outside posts throws
     * IndexOutOfBoundsException.
     */
    private fun buildUpdateRequest(position: Int, row: PostRows, type: Int): PostUpdateRequest {
        if (posts[position]._id.equals(row._id)) {
            when (type) {
                ShareConstants.secondCode -> {
                    val facebook = posts[position].count?.facebook
                    if (facebook != null) {
                        posts[position].count?.facebook = (facebook.toInt() + 1).toString()
                    }
                }
                ShareConstants.firstCode -> {
                    val whatsapp = posts[position].count?.whatsapp
                    if (whatsapp != null) {
                        posts[position].count?.whatsapp = (whatsapp.toInt() + 1).toString()
                    }
                }
                else -> {
                    Log.e("in", "else")
                }
            }

            // The request is built from the stored entry, not from row, so the counts it carries
            // include the increment made just above.
            return PostUpdateRequest(posts[position].count, posts[position]._id)

        } else {
            return PostUpdateRequest(posts[position].count, posts[position]._id)
        }
    }

    /**
     * The page argument is the number of rows in the list. showPosts puts one empty row after a
     * full first page, so counts above 10 drop that row first: 11 rows (10 posts plus the filler)
     * request offset 10.
     */
    private fun loadPosts(page: Int) = if (category != null)
        /**
         * Example: posts.size 21 (20 posts plus the filler) sends 20, while a size of 10 or less
         * is sent as it is.
         */
        loadCategoryPosts(
            if (page > 10) (page - 1) else page
        )
    else
        loadPostsByTag(
            if (page > 10) (page - 1) else page
        )

    /**
     * Asks for 10 posts in DESC order starting at the value from loadPosts. If the category lacks
     * an id or language, nothing is requested and no callback runs, so loading and the progress
     * bar stay as they were.
     */
    private fun loadCategoryPosts(pageNumber: Int) {
        if (category?.language != null && category?._id != null) {
            CategoryPostRepository.categoryPostRepository?.getPosts(
                object : ResponseListner<Posts>() {
                    override fun onSuccess(response: Posts?) {
                        Log.e("getAllPosts_cat", "success")
                        showPosts(response)
                    }

                    // Clears loading so a later scroll can retry, and shows the empty message only
                    // if no rows were loaded.
                    override fun onFailure(e: Throwable?) {
                        Log.e("getAllPosts_cat", "failure")
                        loading = false
                        hideProgressBar()
                        updateEmptyState()
                    }
                }, category?._id!!, pageNumber, 10, category?.language,
                "DESC"
            )
        }
    }

    /**
     * Same paging as the category path, but keyed by tag and by the persisted app language. The
     * language is upper-cased with Locale.ROOT, so the result does not depend on the device
     * locale.
     */
    private fun loadPostsByTag(page: Int) {
        if (tag != null) {
            CategoryPostRepository.categoryPostRepository?.getPostByTag(
                object : ResponseListner<Posts>() {
                    override fun onSuccess(response: Posts?) {
                        showPosts(response)
                    }

                    override fun onFailure(e: Throwable?) {
                        loading = false
                        hideProgressBar()
                        updateEmptyState()
                    }
                }, page, 10, tag!!,
                LocaleHelper.getPersistedData(this).uppercase(Locale.ROOT)
            )
        }
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Picks one of three sources. A serialized category extra is used if category is still null.
     * Otherwise a tag extra is used. Otherwise a category is built from the plain bundle strings
     * "screenNumber", "name" and "language". With no extras at all, category and tag both stay
     * null, and loadPosts then requests nothing.
     */
    private fun readIntentExtras() {
        if (null == intent) return
        // The local shadows the property with a non-null type after the null check above.
        val intent = intent
        // If the category extra is present but category is already set, control falls to the tag
        // and bundle branches.
        if (intent.hasExtra(ShareConstants.categoryParam) && category == null) {
            category = intent.getSerializableExtra(ShareConstants.categoryParam) as Data?
            titleView?.text = category?.name
        } else {
            if (intent.hasExtra(ShareConstants.tagParam)) {
                tag = intent.getStringExtra(ShareConstants.tagParam)
                titleView?.text = tag
            } else {
                if (null == intent.extras) return
                category = Data()
                val bundle = intent.extras!!
                category!!._id = bundle.getString("screenNumber")
                category!!.name = bundle.getString("name")
                category!!.language = bundle.getString("language")
                titleView?.text = category?.name
            }
        }
    }

    /**
     * With an image URL, Glide decodes it to a Bitmap and onResourceReady frames it and shares it
     * by type; without one, the text-only share runs at once. An ActivityNotFoundException only
     * hides the progress bar. Any other exception, including a NullPointerException from the !! on
     * a null description or category id, falls back to shareRowToApp.
     */
    private fun shareRow(row: PostRows, type: Int) {
        if (!TextUtils.isEmpty(row.image)) {
            progressBar?.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(row.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            if (type == ShareConstants.firstCode) {
                                val bitmap2 = createFramedBitmap(resource)
                                // On a one-line string, trimIndent removes the leading space, so
                                // the two direct-share branches end up with the same text.
                                val shareText = "${getString(R.string.panchang)}".trimIndent()
                                com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                    this@CategoryDetailsPageActivity,
                                    bitmap2,
                                    shareText,
                                    "",
                                    "Whatsapp",
                                    category,
                                    row.description
                                )
                            } else if (type == ShareConstants.secondCode) {
                                val bitmap2 = createFramedBitmap(resource)
                                val shareText = " ${getString(R.string.panchang)}".trimIndent()
                                com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                    this@CategoryDetailsPageActivity,
                                    bitmap2,
                                    shareText,
                                    "",
                                    "Facebook",
                                    category,
                                    row.description
                                )
                            } else if (type == ShareConstants.thirdCode) {
                                // The third code does not share at once; it opens the target sheet
                                // with the framed bitmap.
                                val resizedBitmap: Bitmap = createFramedBitmap(resource)
                                showShareSheet(
                                    resizedBitmap,
                                    row.description!!,
                                    row.categoryGuid!!
                                )
                            }
                            progressBar?.visibility = View.GONE
                        } catch (e: ActivityNotFoundException) {
                            progressBar?.visibility = View.GONE
                        } catch (e: Exception) {
                            progressBar?.visibility = View.GONE
                            shareRowToApp(type, row)
                        }

                    }

                    // Nothing needs releasing here, because the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        } else {
            shareRowToApp(type, row)
        }
    }

    /**
     * Returns a new bitmap as wide as firstImage and 25 px taller, with a white strip along the
     * bottom. The frame resource is decoded on every call, scaled to 25 px high with its aspect
     * ratio kept, and centred in the strip. Example: a 400x100 frame gives a scale of 0.25 and a
     * 100x25 copy, drawn at x = (w - 100) / 2, y = 0. A scaled frame wider than the image is
     * clipped on both sides.
     */
    fun createFramedBitmap(firstImage: Bitmap): Bitmap {

        val secondImage =
            BitmapFactory.decodeResource(resources, R.drawable.bharth_bottom_frame)

        // Create a Paint object with white color
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        // Calculate the desired height and width of the scaled image
        val desiredHeight = 25
        // Division in Double avoids integer division, which would give 0 for any frame taller than
        // 25 px.
        val scaleFactor = desiredHeight.toDouble() / secondImage.height
        // toInt later truncates, so a product such as 24.9999 becomes 24 and centring leaves a
        // one-pixel band.
        val scaledHeight = secondImage.height * scaleFactor
        val desiredWidth = secondImage.width * scaleFactor

        // Create the strip that goes below the first image
        val borderedFirstImage = Bitmap.createBitmap(
            firstImage.width,
            desiredHeight, Bitmap.Config.ARGB_8888
        )
        // The canvas draws straight into borderedFirstImage; no separate copy is made.
        val borderedFirstCanvas = Canvas(borderedFirstImage)

        // Fill the strip with white
        borderedFirstCanvas.drawRect(
            0f, 0f, firstImage.width.toFloat(), desiredHeight.toFloat(), paint
        )

        // Scale and draw the second image in the middle of the strip
        val scaledSecondImage =
            scaleBitmap(secondImage, desiredWidth.toInt(), scaledHeight.toInt())
        borderedFirstCanvas.drawBitmap(
            scaledSecondImage, (borderedFirstImage.width - scaledSecondImage.width) / 2f,
            (borderedFirstImage.height - scaledSecondImage.height) / 2f, null
        )

        // Scale the second image to the full strip size (the result is not used)
        scaleBitmap(secondImage, firstImage.width, desiredHeight)

        // Create a new bitmap with the combined images
        val combinedBitmap = Bitmap.createBitmap(
            firstImage.width, firstImage.height + borderedFirstImage.height, Bitmap.Config.ARGB_8888
        )
        // The combined bitmap is fully covered by the two draws below, so no background fill is
        // needed.
        val canvas = Canvas(combinedBitmap)

        // Draw the first image
        canvas.drawBitmap(firstImage, 0f, 0f, null)

        // Draw the strip below the first image
        canvas.drawBitmap(borderedFirstImage, 0f, firstImage.height.toFloat(), null)


        return combinedBitmap
    }

    // Method to scale a Bitmap
    fun scaleBitmap(bitmap: Bitmap, desiredWidth: Int, desiredHeight: Int): Bitmap {
        // filter = false uses nearest-neighbour sampling, so downscaled edges are not smoothed.
        return Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false)
    }

    /**
     * Builds a four-column grid of shareTargets in a bottom sheet. The binding from the
     * share-sheet layout is cast to ListHeaderBinding, which throws ClassCastException if the
     * layout generates a different binding. Each label logs its own analytics event with
     * categoryId and calls the share helper with the framed bitmap. The Status and Story entries
     * pass the same app label as the plain entry for that app, so here they differ only in the
     * analytics event. Any click dismisses the sheet, including a name with no branch or the empty
     * "Facebook Lite" branch.
     */
    private fun showShareSheet(uri: Bitmap, descriptionText: String, categoryId: String) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.panchang_share_bottom_sheet,
            null, false
        )
        val sheetBinding = binding as ListHeaderBinding

        sheetBinding.titleText.text = getString(R.string.daily_status)
        sheetBinding.itemList.layoutManager = GridLayoutManager(this, 4)
        sheetBinding.itemList.adapter =
            ShareAdapter(this, object : ShareAdapter.OnShareClickListener {
                override fun onShareClick(name: String?) {
                    when (name) {
                        "Whatsapp" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_whatsapp_share",
                                categoryId,
                                "category_detailpage"
                            )
                            // For a single-line panchang string, trimIndent drops the blank first
                            // and last lines and the common five-space indent, so the result is
                            // "\n\n" followed by the string. The fourth argument below is passed
                            // untrimmed.
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Whatsapp",
                                category,
                                descriptionText
                            )
                        }
                        "Whatsapp Status" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_whatstapp_status",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Whatsapp",
                                category,
                                descriptionText
                            )
                        }
                        "Facebook" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_facebook_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Facebook",
                                category,
                                descriptionText
                            )
                        }
                        "Facebook Lite" -> {
                        }
                        "Facebook Story" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_facebook_story",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Facebook",
                                category,
                                descriptionText
                            )
                        }
                        "Instagram" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_instagram_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Instagram",
                                category,
                                descriptionText
                            )
                        }
                        "Instagram Story" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_instagram_story",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Instagram",
                                category,
                                descriptionText
                            )
                        }
                        "Telegram" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_telegram_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Telegram",
                                category,
                                descriptionText
                            )
                        }
                        "ShareChat" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_sharechat_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "ShareChat",
                                category,
                                descriptionText
                            )
                        }
                        "Koo" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_koo_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Koo",
                                category,
                                descriptionText
                            )
                        }
                        "Kutumb" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_kutumb_share",
                                categoryId,
                                "category_detailpage"
                            )
                            val shareText =
                                "\n     \n     \n     ${getString(R.string.panchang)}\n     ".trimIndent()
                            com.bravalia.qualetec.Utilis.Utils.shareToAppsDailyStatus(
                                this@CategoryDetailsPageActivity,
                                uri,
                                shareText,
                                "     \n     \n     ",
                                "Kutumb",
                                category,
                                descriptionText
                            )
                        }
                        "Others" -> {
                            Analytics.getInstance().logClickCatId(
                                0,
                                "fa_daily_other_share",
                                categoryId,
                                "category_detailpage"
                            )
                            // Only this entry uses shareLink, with the string and the bitmap but
                            // not the description.
                            com.bravalia.qualetec.Utilis.Utils.shareLink(
                                this@CategoryDetailsPageActivity,
                                getString(R.string.panchang),
                                uri
                            )
                        }
                    }
                    bottomSheetDialog.dismiss()
                }
            }, shareTargets)
        // The header icon closes the sheet without sharing.
        sheetBinding.iconImage.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Text-only fallback for a post without an image or whose image share threw. The body is the
     * name, a blank line, the description and a trailing blank line; a null field prints as
     * "null". The first code goes to shareOnWhatsapp with the post id, and every other type goes
     * to shareOnFacebook.
     */
    private fun shareRowToApp(type: Int, row: PostRows) {
        if (type == ShareConstants.firstCode) {
            com.bravalia.qualetec.Utilis.Utils.shareOnWhatsapp(
                this,
                row._id,
                """${row.name}

${row.description}

""", null, 0
            )
        } else {
            com.bravalia.qualetec.Utilis.Utils.shareOnFacebook(
                this,
                """${row.name}

${row.description}

""", null
            )
        }
    }

    /**
     * Appends the response rows to the list, so each page follows the ones before it. It runs on
     * the UI thread because the adapter and views are touched from the repository callback.
     */
    private fun showPosts(posts: Posts?) {
        // Repository callbacks may arrive off the main thread, and the views and adapter must only
        // be touched on it.
        runOnUiThread {

            // A response whose data has null rows adds nothing but still refreshes the adapter.
            if (posts?.data != null) {
                posts.data?.rows?.let { this.posts.addAll(it) }
                hideProgressBar()
                Log.e("onSusscessPostResponse", this.posts.size.toString() + "")
                // A full first page gets an empty row appended after it
                if (this.posts.size == 10) {
                    // The filler is added only when the total right after appending is exactly 10.
                    // A first page of 10 gives 11 rows; the next page of 10 gives 21, with no
                    // second filler. Pages of 4 and then 6 also reach 10 and get one.
                    this.posts.add(10,PostRows())
                }
                Log.e("onSusscessPostResponse2",this.posts.size.toString() + "")
                // The same list object is passed on every page, so the adapter and this class
                // refer to one list unless setPosts copies it.
                adapter?.setPosts(this.posts)
            } else if (this.posts.isEmpty()) {
                hideProgressBar()
                updateEmptyState()
            } else {
                hideProgressBar()
            }
            // Cleared on every branch so the scroll listener can ask for the next page.
            loading = false
        }
    }

    /**
     * Acts only when no rows are loaded. The message depends on connectivity at the moment of the
     * call, and nothing in this class sets the view back to GONE.
     */
    private fun updateEmptyState() {
        if (posts.size != 0) return

        emptyView?.visibility = View.VISIBLE
        emptyView!!.text =
            if (com.bravalia.qualetec.Utilis.Utils.isOnline(this)) getString(R.string.empty_post) else getString(
                R.string.no_net_des
            )
    }

    private fun closeOnClick(v: View) {
        finish()
    }

    /**
     * setContentView must come before initViews so its findViewById calls find the views.
     * initViews must come before readIntentExtras so the title can be set, and readIntentExtras
     * must come before loadPosts(0) so category or tag is known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_details_page)
        setTheme(R.style.AppTheme)
        initViews()
        readIntentExtras()
        loadPosts(0)
        com.bravalia.qualetec.Utilis.Utils.preventCapture(this)
        adManager!!.onInterstitialSkipped(this)
    }

    /**
     * Every tap increments clickCount. When it equals the configured full-ad count and the user is
     * not ad-free, the counter resets and the viewer opens only after the interstitial is
     * dismissed. Example with a count of 3: taps 1 and 2 open at once, and tap 3 shows the ad and
     * then opens. Before the viewer starts, the row and position are saved for onActivityResult,
     * and request code 12333 links the two.
     */
    fun openFullScreenImage(
        view: View,
        row: PostRows?,
        clickedAtPosition: Int
    ) {
        clickCount++
        if (clickCount == PreferenceUtills.getInstance(this).getFullAdCount()) {
            if (!AdPreferences.getInstance(this).isAdFree) {
                clickCount = 0
                adManager?.showInterstitialWithDialog(this, object : AdManager.DismissCallback {
                    override fun dismiss() {
                        postrow = row!!
                        pendingPosition = clickedAtPosition
                        val onImageClickListener = ArrayList<String>()
                        // The viewer gets a one-item URI list, or an empty list when the post has
                        // no image.
                        if (row.image != null) onImageClickListener.add(row.image!!)
                        val intent = Intent(
                            applicationContext,
                            FullScreenImageViewActivity::class.java
                        )
                        intent.putExtra(
                            "URI_LIST_DATA",
                            onImageClickListener
                        )
                        intent.putExtra(
                            "IMAGE_FULL_SCREEN_CURRENT_POS",
                            clickedAtPosition
                        )
                        intent.putExtra("desc", row.name + "\n\n" + row.description + "\n\n")
                        intent.putExtra("title", row._id)
                        if (row.name != null)
                            // The check is on row.name, but the value sent is the category name,
                            // which is null on tag pages.
                            intent.putExtra("name", category?.name)
                        if (row.language != null)
                            intent.putExtra("language", row.language)
                        startActivityForResult(intent, 12333)
                    }
                })
            }
        } else {
            postrow = row!!
            pendingPosition = clickedAtPosition
            val onImageClickListener = ArrayList<String>()
            if (row.image != null) onImageClickListener.add(row.image!!)
            val intent = Intent(
                applicationContext,
                FullScreenImageViewActivity::class.java
            )
            intent.putExtra(
                "URI_LIST_DATA",
                onImageClickListener
            )
            intent.putExtra(
                "IMAGE_FULL_SCREEN_CURRENT_POS",
                clickedAtPosition
            )
            intent.putExtra("desc", row.name + "\n\n" + row.description + "\n\n")
            intent.putExtra("title", row._id)
            if (row.name != null)
                intent.putExtra("name", category?.name)
            if (row.language != null)
                intent.putExtra("language", row.language)
            startActivityForResult(intent, 12333)
        }

    }

    /**
     * Wraps the base context with LocaleHelper.onAttach before the activity uses it, so resources
     * and getString go through that context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Reacts only to the viewer's request code with RESULT_OK. The share type defaults to 0 when
     * the extra is missing, and data!! throws if an OK result arrives without an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestCode", "in")
        Log.e("requestCode", requestCode.toString())
        if (requestCode == 12333 && resultCode == RESULT_OK) {
            Log.e("requestCode", "ok")
            submitUpdate(data!!.getIntExtra("shareType", 0))
        }
    }

    /**
     * Uses the same count update as onShareAction, but with the row and position saved by
     * openFullScreenImage, and it does not share afterwards. onSuccess reads pendingPosition when
     * the response arrives, not when the request is sent.
     */
    private fun submitUpdate(shareType:Int) {
        Log.e("updatePost", "in")
        val updateRequest = buildUpdateRequest(pendingPosition, postrow, shareType)
        updateListener = object : ResponseListner<PostRows>() {
            override fun onSuccess(response: PostRows?) {
                Log.d("update post", "success")
                adapter?.notifyPostChanged(pendingPosition)
            }

            override fun onFailure(e: Throwable?) {
                Log.d("update post", "failure")
            }
        }
        val count = CountRequest.Count(
            updateRequest.count?.facebook!!,
            "0",
            updateRequest.count?.whatsapp!!
        )
        // The repository singleton is dereferenced with !!, so a null repository throws here,
        // unlike the loads, which use ?.
        CategoryPostRepository.categoryPostRepository!!
            .updatePost(updateListener, updateRequest.guid!!, CountRequest(count))
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Drops this activity's reference to the last update callback and logs the back event. This
     * runs on every destroy, including the finish after a tag click.
     */
    override fun onDestroy() {
        updateListener = null
        Analytics.getInstance()
            .logClick(0, "fa_daily_status_back_click", "category_detailpage")
        super.onDestroy()
    }
}
