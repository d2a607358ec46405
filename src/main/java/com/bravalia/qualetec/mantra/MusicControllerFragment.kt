/*
 * Shows the player's bottom-sheet controls, keeps them in step with a shared PlayerViewModel, and
 * passes play, skip, seek and player events on to the hosting activity through MusicPlayerHost.
 * onAttach has to run first: it reads the GodModel argument and takes the activity as both
 * MusicPlayerHost and MusicIdCallback. onCreateView then builds storage, the bottom sheet, the
 * seek listener and the LiveData observers in that order, since each later step uses the earlier
 * ones. Repeat mode is stored in PlayerStorage and read back to choose the repeat icon. Sharing
 * loads the god image with Glide, adds a frame strip under it, and offers a grid of share targets
 * based on the apps installed.
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.panchang.ShareAdapter
import com.bravalia.hindicalenders.R
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicModel
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerViewModel

import app.action.ClickHandler
import app.databinding.ListHeaderBinding
import app.databinding.PlayerControllerFragmentBinding
import playback.MusicPlayerHost
import playback.PlayerStorage

/**
 * Implements MusicPlayerHost itself so the layout binding can call its playback methods. Each of
 * those methods hands the call on to the activity held in iMediaServiceCallBack.
 */
class MusicControllerFragment : Fragment(),MusicPlayerHost, ClickHandler {

    lateinit var binding : PlayerControllerFragmentBinding
    lateinit var playerViewModel: PlayerViewModel
    /**
     * Set in onAttach by casting the host context with `as`, so attaching to an activity that does
     * not implement MusicPlayerHost throws ClassCastException.
     */
    lateinit var iMediaServiceCallBack :MusicPlayerHost
    /**
     * Created in onCreateView before updateRepeatIcon, playPrevious and playNext read it.
     */
    lateinit var storage: PlayerStorage;
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
private  val  requestCode = 111
    private val tag = "MusicControllerFragment"
    /**
     * Assigned only when the arguments hold a GodModel under "godModel". If it was never set,
     * reading it in shareGodImage throws UninitializedPropertyAccessException.
     */
    lateinit var godModel: GodModel;
    /**
     * Labels for the share grid, in display order. addInstalledShareTargets appends them, and
     * ShareAdapter reports the tapped label back to the `when` in showShareSheet.
     */
    private val shareTargets = mutableListOf<String>()
    companion object {
        // Stores the model under the same "godModel" key that onAttach reads back.
        fun newInstance(godModel: GodModel): MusicControllerFragment {
            val fragment = MusicControllerFragment()
            val bundle = Bundle()
            bundle.putSerializable("godModel", godModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            (bundle.getSerializable("godModel") as? GodModel)?.let { godModel = it }
        }
        iMediaServiceCallBack = context as MusicPlayerHost
        // The same host context must also implement MusicIdCallback, or this cast throws.
        musicControlFragmentBack = context as MusicIdCallback

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
     * Call this only after binding and bottomSheetBehavior are set, because the callbacks use
     * both.
     */
    private fun observeViewModel(){
        playerViewModel.getPlaybackStatus().observe(viewLifecycleOwner){
            onPlaybackStatusChanged(it)
        }
        playerViewModel.progress().observe(viewLifecycleOwner){
            // A non-null progress value means audio is playing, so the spinner shown by
            // showLoading is swapped back for the play button.
            if(it != null){
                (binding.contentBinding.seekBar.setProgress(it.toInt()))
                (binding.contentBinding.currentTimeText.setText(playerViewModel.elapsedTime()))
                binding.contentBinding.loadingBar.visibility = View.GONE
                binding.contentBinding.playButton.visibility = View.VISIBLE
            }
        }
        playerViewModel.totalTime().observe(viewLifecycleOwner) { it ->
            if(it != null) {
                binding.contentBinding.totalTimeText.setText(it)
            }
        }
        playerViewModel.currentMusic().observe(viewLifecycleOwner) {
            if(it != null){
                binding.contentBinding.titleText.setText(it.title)
                Log.e("selection_song",it.title)
                // Sends the activity the id of each non-null track that becomes current.
                musicControlFragmentBack.onMusicIdSelected(it.music_id)
            }
        }
    }
    /**
     * A null status gets the play icon, the same as any status other than PLAYING. PLAYING expands
     * the sheet, and the STATE_EXPANDED callback then makes it non-hideable, so the first playback
     * shows the controls and keeps them shown.
     */
    private fun onPlaybackStatusChanged(status: MediaPlayerService.PlaybackStatus?) {
        binding.contentBinding.playButton.setImageResource(if (status == MediaPlayerService.PlaybackStatus.PLAYING) R.drawable.ic_baseline_pause_circle_outline_24 else R.drawable.ic_baseline_play_circle_outline_24)

        if (status == MediaPlayerService.PlaybackStatus.PLAYING) {

            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                // If the bottom sheet is not expanded, expand it
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PlayerControllerFragmentBinding.inflate(inflater,container,false);
        addInstalledShareTargets()
        storage = PlayerStorage(requireContext());
        // Needs both storage and binding, so it must come after those two lines.
        updateRepeatIcon()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentBinding.controlsLayout)

         // Gives the layout's click bindings this fragment as both the playback host and the click
         // handler.
         binding.contentBinding.setPlayback(this)
        binding.contentBinding.setViewModel(this)
        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Only STATE_EXPANDED is handled, and it turns hiding off. Other states leave
            // isHideable unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Handle the case when the BottomSheet is fully expanded
                        bottomSheetBehavior.isHideable = false
                    }
                }
            }
        })


        // The sheet starts hidden and can be hidden until playback expands it for the first time.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Must be assigned before observeViewModel, which subscribes to this shared instance.
        playerViewModel = PlayerViewModel.getInstance();
         binding.contentBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // The progress observer also calls setProgress, which fires this callback with
                // fromUser false. Checking p2 keeps those updates from being sent back as seeks
                // and only forwards drags by the user.
                if(p2) {
                    iMediaServiceCallBack.seekToPercent(progress)
                }
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
        observeViewModel()
        stub();
        return  binding.root;
    }
    /**
     * Hides the play button and shows the spinner. The progress observer reverses this on the next
     * non-null tick. The status value is not read.
     */
    fun showLoading(status: Int){
        binding.contentBinding.playButton.visibility = View.INVISIBLE
        binding.contentBinding.loadingBar.visibility = View.VISIBLE

    }
    private fun  stub(){
    }

    override fun togglePlayback() {
       iMediaServiceCallBack.togglePlayback()
    }

    /**
     * Logs the click with flag 1 when online and 0 when offline. It then works out the previous
     * track, wrapping from the first to the last: with 5 tracks and index 0, position -1 becomes
     * index 4. The host switches tracks only if that track is downloaded or the device is online.
     * Otherwise a no-network toast is shown.
     */
    override fun playPrevious() {
        if(Utils.isOnline(requireContext())){
            Analytics.getInstance().logClick(1,"fa_music_player_previous_click","music_controler_fragment")
        }else{
            Analytics.getInstance().logClick(0,"fa_muisc_player_previous_offline_click","music_controler_fragment")

        }
        var  list = storage.getPlaylist()
        val position = ( storage.getCurrentIndex() - 1)
        val index = if (position <=-1) list.size-1 else  position
        if(list[index].download_status||Utils.isOnline(context)){
           iMediaServiceCallBack.playPrevious()
        }else{
            Toast.makeText(context, resources.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs the click in the same way as playPrevious. The host moves on only if the target track
     * is downloaded or the device is online. Otherwise a toast is shown.
     */
    override fun playNext() {
        if(Utils.isOnline(requireContext())){
            Analytics.getInstance().logClick(1,"fa_music_player_next_click","music_controler_fragment")
        }else{
            Analytics.getInstance().logClick(0,"fa_muisc_player_next_offline_click","music_controler_fragment")
        }
        var  list = storage.getPlaylist()
        val position = ( storage.getCurrentIndex() + 1)
        // The wrap happens when the next position reaches size. With 5 tracks and
        // index 4, position 5 gives 0. An empty playlist gives position 1, which is at least 0,
        // so it checks index 0 and the lookup throws.
        val index = if (position >=list.size) 0 else  position
        if(list[index].download_status||Utils.isOnline(context)){
            iMediaServiceCallBack.playNext()
        }else{
            Toast.makeText(context, resources.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()

        }

    }

    override fun onPlaylistLoaded(list: List<MusicModel>) {
    }

    override fun playAudio(index: Int) {
        iMediaServiceCallBack.playAudio(index)
    }

      /**
       * The frame is 50 px tall for images up to 400 px wide and 100 px tall for wider ones, and
       * is stretched to the image width. A 1080×1080 image gets a 1080×100 frame, giving a
       * 1080×1180 result. A 300-wide image gets a 300×50 strip.
       */
      fun composeShareImage(firstImage: Bitmap): Bitmap {
        val secondImage = BitmapFactory.decodeResource(resources, R.drawable.bharth_bottom_frame)
        val height = if(firstImage.width<=400) 50 else 100
        val secondImageScaled = scaleBitmap(secondImage,firstImage.width,height)
        // Create a new bitmap with the combined height of both images
        val combinedHeight = firstImage.height + secondImageScaled.height
        val combinedBitmap = Bitmap.createBitmap(firstImage.width, combinedHeight, Bitmap.Config.ARGB_8888)

        // Create a Canvas to draw on the new bitmap
        val canvas = Canvas(combinedBitmap)

        // Draw the first image on top
        canvas.drawBitmap(firstImage, 0f, 0f, null)

        // Draw the second image at the bottom
        canvas.drawBitmap(secondImageScaled, 0f, firstImage.height.toFloat(), null)

        return combinedBitmap
    }
      /**
       * With filter set to false, scaling uses nearest-neighbour sampling rather than bilinear
       * smoothing.
       */
      fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
    }

    override fun seekToPercent(progress: Int) {
        iMediaServiceCallBack.seekToPercent(progress);
    }

    override fun onPlayerEvent(playerState: Int) {
        Log.e("control_frag",playerState.toString())
        iMediaServiceCallBack.onPlayerEvent(playerState);
    }

    /**
     * Only the repeat and share ids are handled. Any other view, or a null view, does nothing.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            if(view.id == R.id.iv_repeat){
                Analytics.getInstance().logClick(R.id.iv_repeat,"fa_music_player_repeat_click","music_controler_fragment")
                // The `!!` throws if storage returns null for the repeat flag.
                var  isRepeat =  storage.isRepeatOn()!!;
                storage.setRepeatOn(!isRepeat);
                updateRepeatIcon()
            }else if(view.id == R.id.iv_share){
                shareGodImage()
                Analytics.getInstance().logClick(R.id.iv_share,"fa_music_share_click","music_controler_fragment")

            }
        }
    }

    /**
     * Each label is added only when its package is installed, and some apps add two labels.
     * "Others" is always added last, so the list is never empty. The labels must match the `when`
     * strings in showShareSheet exactly, or tapping one only closes the sheet.
     */
    private  fun addInstalledShareTargets(){
      if(Utils.isPackageInstalled(requireContext(),"com.whatsapp")) {
          shareTargets.add("Whatsapp")
          shareTargets.add("Whatsapp Status")
      }
      if(Utils.isPackageInstalled(requireContext(),"com.facebook.katana")) {
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }
      if(Utils.isPackageInstalled(requireContext(), "com.instagram.android")){
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }
      if(Utils.isPackageInstalled(requireContext(),"org.telegram.messenger"))
            shareTargets.add("Telegram")
      if(Utils.isPackageInstalled(requireContext(),"in.mohalla.sharechat"))
            shareTargets.add("ShareChat")
      if(Utils.isPackageInstalled(requireContext(),"com.koo.app"))
            shareTargets.add("Koo")
      if(Utils.isPackageInstalled(requireContext(),"com.kutumb.android"))
            shareTargets.add("Kutumb")
        shareTargets.add("Others")
    }
    /**
     * Reads the stored flag and sets the matching drawable on the repeat button. It runs once at
     * setup and again after each toggle.
     */
    private fun updateRepeatIcon() {
        // Update your UI based on the stored value
        var  isRepeat =  storage.isRepeatOn()!!;
        val repeatIcon = if (isRepeat) R.drawable.ic_baseline_repeat_24 else R.drawable.ic_baseline_repeat_one_24
        binding.contentBinding.repeatButton.setImageResource(repeatIcon)
    }
    /**
     * Does nothing when image_url is null. Glide loads the bitmap asynchronously, and
     * onResourceReady builds the framed image and opens the sheet. If either step throws, the
     * exception is caught and no sheet appears.
     */
    private  fun shareGodImage(){
        if(godModel.image_url!=null){
            Glide.with(this).asBitmap()
                .load(godModel.image_url!!)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        try {
                            var Bitmap = composeShareImage(resource)
                            showShareSheet(Bitmap,godModel.god_id)
                        }catch (e:Exception){

                        }
                    }
                })
        }
    }

    /**
     * godName receives godModel.god_id, and it is logged as the category id for each share. Each
     * target branch logs an event and then calls Utils.shareToAppsMusic with the framed bitmap,
     * text built from R.string.panchang, and the target label. trimIndent removes the blank first
     * and last lines and the shared five-space indent. "Others" goes through Utils.shareLink
     * instead. Labels with no code in their branch, such as "Facebook Lite", only close the sheet.
     */
    private  fun showShareSheet(Bitmap: Bitmap,godName:String){
        val dialog = BottomSheetDialog(requireContext())
        val binding = DataBindingUtil.inflate<ListHeaderBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.panchang_share_bottom_sheet,
            null,
            false
        )
        binding.titleText.setText(getString(R.string.music));
        // The share targets are laid out four per row.
        binding.itemList.layoutManager = GridLayoutManager(requireContext(),4)
        binding.itemList.adapter = ShareAdapter(requireContext(), {
            s->
            when(s){
                "Whatsapp"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_whatsapp_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Whatsapp")
                }
                "Whatsapp Status"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_whatstapp_status", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Whatsapp")
                }
                "Facebook"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_facebook_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Facebook")
                }
                "Facebook Story"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_facebook_story", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Facebook")
                }
                "Facebook Lite"->{}
                "Instagram"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_instagram_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Instagram")
                }
                "Instagram Story"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_instagram_story", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Instagram")
                }
                "Telegram"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_telegram_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Telegram")
                }
                "ShareChat"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_sharechat_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","ShareChat")
                }
                "Koo"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_koo_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Koo")
                }
                "Kutumb"->{
                    Analytics.getInstance().logClickCatId(0, "fa_music_kutumb_share", godName, "music_controler_fragment")
                    Utils.shareToAppsMusic(
                        requireActivity(),Bitmap,"\n     \n     \n     ${
                                getString(R.string.panchang)
                            }\n     ".trimIndent(),
                        "     \n     \n     ","Kutumb")
                }"Others"->
                {
                    Analytics.getInstance().logClickCatId(0, "fa_music_other_share", godName, "music_controler_fragment")
                    Utils.shareLink(requireActivity(),getString(R.string.panchang),Bitmap)

                }
            }
            // Runs after every tap, including labels with no branch or an empty one, so any choice
            // closes the sheet.
            dialog.dismiss()
        },shareTargets)
        // The header icon closes the sheet without sharing.
        binding.iconImage.setOnClickListener{
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The host activity implements this to receive the music_id of whichever track becomes
     * current.
     */
    interface MusicIdCallback {
        fun onMusicIdSelected(musicId: String)
    }

    /**
     * Assigned in onAttach from the host context. The currentMusic observer uses it.
     */
    private lateinit var musicControlFragmentBack: MusicIdCallback
}
