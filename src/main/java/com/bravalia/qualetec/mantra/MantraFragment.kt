/*
 * Shows a god's bhajans, mantras and shlokas in a tabbed list and handles play and download taps
 * on it. Choosing a tab sets musicType and calls fetchMusic, which sends a request to
 * MantraViewModel. The list it returns reaches observeMusic, which passes it to the adapter and to
 * the host's MusicPlayerHost. Downloads go through a queue that runs one item at a time, guarded
 * by the downloading flag and moved on by the MantraDownloadCallback methods. The host activity
 * must implement both MusicPlayerHost and PlaybackCallback, and a "god" argument must be supplied.
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdPreferences
import app.databinding.FragmentMantraBinding
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PermissionUtility
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.subsription.SubsriptionActivity
import com.bravalia.hindicalenders.R
import com.lanmevo.mantra.Repository
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import ads.AdManager
import playback.MusicPlayerHost

class MantraFragment : Fragment(), MantraAdapter.MusicClickListener, MantraDownloadTask.MantraDownloadCallback {
    /**
     * Implemented by the host activity and told the list position of each track that starts
     * playing.
     */
    interface PlaybackCallback {
        fun onMusicPlay(position: Int)
    }

    /**
     * Server category sent by fetchMusic, one of "bhajans", "mantras" or "shlokas".
     */
    lateinit var musicType: String
    val bhajansTabIndex = 0
    val mantrasTabIndex = 1
    val shlokasTabIndex = 2
    /**
     * True while one download is running, so downloadNext starts no second one.
     */
    private var downloading: Boolean = false
    lateinit var binding: FragmentMantraBinding
    private lateinit var musicViewModel: MantraViewModel
    private lateinit var musicAdapter: MantraAdapter
    private lateinit var mediaService: MusicPlayerHost
    private lateinit var callback: PlaybackCallback
    /**
     * Counts tab selections since the last interstitial or since onResume.
     */
    private var adCount = 0
    private var interstitialAd: AdManager? = null
    private var musicList: kotlin.collections.ArrayList<MusicModel> = kotlin.collections.ArrayList<MusicModel>()
    /**
     * Pending downloads in order; the head item is the one in progress.
     */
    val downloadQueue = ArrayList<MusicModel>()
    private lateinit var godModel: GodModel
    /**
     * Never changed here, so showEmptyState's page check always matches.
     */
    private var currentPage = 1
    private fun observeMusic() {

        musicViewModel.getMusicList().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
                binding.progress.visibility = View.GONE
                binding.divider.visibility = View.GONE
                // The cast does not copy, so musicList and list are the same object and the entry
                // added below also reaches the adapter and the player.
                musicList = list as kotlin.collections.ArrayList<MusicModel>
                // Runs only when ten or more items arrive; for example, 12 items become 13 with
                // the blank model at index 10.
                if (musicList.size >= 10) {
                    // Empty entry inserted at position 10 of the list
                    val music = MusicModel("", "", "", "", "", "", "", false, "", 0)
                    musicList.add(10, music)
                }
                musicAdapter.setMusicList(list)
                mediaService.onPlaylistLoaded(list)
            } else {
                binding.recyclerView.visibility = View.GONE
                // An empty or null result hides the list and shows a message chosen by network
                // state.
                showEmptyState(currentPage)
            }
        }

    }

    private fun setupViews() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        musicAdapter = MantraAdapter(null, this)
        binding.recyclerView.adapter = musicAdapter
        // Bhajans is the starting category, matching tab 0.
        musicType = "bhajans"
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.bhajans)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.mantras)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.shlokas)))
        binding.moreIcon.setOnClickListener { view: View? -> requireActivity().onBackPressed() }
        // The listener is attached after the tabs are added, so adding them does not reach
        // fetchMusic; the first load comes from onActivityCreated.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A position outside 0 to 2 keeps the previous musicType but still refetches.
                val tabIndex = tab?.position
                if (tabIndex != null && tabIndex == bhajansTabIndex) {
                    showInterstitialAd()
                    musicType = "bhajans"
                }
                else if (tabIndex != null && tabIndex == mantrasTabIndex) {
                    showInterstitialAd()
                    musicType = "mantras"
                }
                else if (tabIndex != null && tabIndex == shlokasTabIndex) {
                    showInterstitialAd()
                    musicType ="shlokas"
                }
                fetchMusic()
                // For the mantras tab this logs "fa_music_mantras_tab_click".
                Analytics.getInstance().logClick(0, "fa_music_" + musicType + "_tab_click", "mantra_fragment")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Shows an interstitial on every Nth tab switch, where N is the stored full-ad count, unless
     * the user is ad-free. With N = 3, the third switch shows the ad and the count restarts at 0.
     */
    fun showInterstitialAd(){
        adCount += 1
        if (adCount == PreferenceUtills.getInstance(requireContext())
                .getFullAdCount() && !AdPreferences.getInstance(requireContext()).isAdFree()
        ) {
            adCount = 0
            interstitialAd?.showInterstitialWithDialog(activity, AdDismissListener())
        }
    }


    /**
     * Shows the loader and asks for the current category, god and language; the answer comes back
     * through the observer in observeMusic.
     */
    private fun fetchMusic() {
        binding.progress.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        val musicApiRequest = MusicApiRequest()
        musicApiRequest.category = musicType
        musicApiRequest.god = godModel.god_id
        musicApiRequest.language = Utils.getLanguageForServer(0)
        musicViewModel.requestMusic(musicApiRequest)
    }

    /**
     * Logs whether the track is played online or offline, then starts playback in the host and
     * reports the position to it.
     */
    private fun playMusic(position: Int) {
        if (Utils.isOnline(requireContext())) {
            Analytics.getInstance().logClick(0,"fa_music_play_online","mantra_fragment")
        } else {
            Analytics.getInstance().logClick(0,"fa_music_play_offline","mantra_fragment")
        }
        mediaService.playAudio(position)
        callback.onMusicPlay(position)
    }

    private fun showEmptyState(currentPageNumber: Int) {
        binding.progress.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        if (Utils.isOnline(context)) {
            // Only the online case checks the page; offline always gets the no-network text.
            if (currentPageNumber == currentPage) {
                binding.subtitleText.text = resources.getString(R.string.no_music)
            }
        } else {
            binding.subtitleText.text = resources.getString(R.string.no_net_des)
        }
    }
    /**
     * Starts the head of the queue if nothing is running. The queue must not be empty, since
     * get(0) throws on an empty list; callers add an item first.
     */
    private fun downloadNext() {
        if (!downloading) {
            downloading = true
            musicViewModel.downloadMusic(
                downloadQueue.get(0),
                this@MantraFragment
            )
            musicAdapter.updateProgress(0, downloadQueue.get(0))
        }
    }

    override fun onDownloadStarted(model: MusicModel?) {
        requireActivity().runOnUiThread {
            // The flag is already set by downloadNext; the start report keeps it set.
            downloading = true
            musicAdapter.updateProgress(0, model!!)
        }
    }

    /**
     * Drops the finished item, then starts the next one if any remain, so queued downloads run one
     * after another.
     */
    override fun onDownloadSuccess(model: MusicModel?) {
        // Deletes the stored record for the model, as in onPlay.
        musicViewModel.deleteLocalCopy(model!!)
        downloading = false
        downloadQueue.remove(model)
        Toast.makeText(context, resources.getString(R.string.download_success), Toast.LENGTH_SHORT)
            .show()
        if (downloadQueue.size > 0) {
            // Clears the adapter's selection before the next item starts.
            musicAdapter.setSelectedPosition(-1)
            downloadNext()
        }
    }

    /**
     * A single failure empties the whole queue and clears the adapter's current item, so anything
     * else that was queued must be requested again.
     */
    override fun onDownloadFailed(model: MusicModel?, message: String?) {
        Toast.makeText(context, getString(R.string.download_fail), Toast.LENGTH_LONG).show()
        Analytics.getInstance().logClick(0,"fa_music_download_failed","mantra_fragment")

        if (downloadQueue.size > 0) {
            downloadQueue.clear()
        }
        downloading = false
        musicAdapter.setCurrentMusic(null)
        musicAdapter.notifyDataSetChanged()
    }

    override fun onDownloadCancelled(model: MusicModel?) {}

    override fun onItemUpdated(position: Int, model: MusicModel?) {
        musicAdapter.updateProgress(position, model!!)
    }

    fun cancelMusicLoad() {
        musicViewModel.cancelDownloads()
    }

    fun selectSongById(somgId: String) {
        musicAdapter.setPlayingSongId(somgId)
    }

    /**
     * Queues a track for download if the device is online and the account is pro. Below Android 13
     * the storage permissions must already be granted, or they are requested and nothing is
     * queued. A track already in the queue is refused with a message. Non-pro users are sent to
     * the subscription screen.
     */
    override fun onDownload(position: Int) {
        Analytics.getInstance().logClick(0,"fa_music_download_click","mantra_fragment")

        if (Utils.isOnline(context)) {
            if (PreferenceUtills.getInstance(requireContext())
                    .IsProAccount()
            ) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtility.hasPermissions(Utils.STORAGE_PERMISSIONS)) {

                        // contains uses MusicModel equality, so an equal model counts as a
                        // duplicate.
                        if (!downloadQueue.contains(musicList.get(position))) {
                            downloadQueue.add(musicList.get(position))
                            downloadNext()
                        } else {
                            Toast.makeText(
                                context,
                                resources.getString(R.string.already_added_in_quue),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Utils.askPermission(Utils.STORAGE_PERMISSIONS, activity)
                    }
                } else {
                    if (!downloadQueue.contains(musicList.get(position))) {
                        downloadQueue.add(musicList.get(position))
                        downloadNext()
                    } else {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.already_added_in_quue),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        SubsriptionActivity::class.java
                    )
                )
            }
        } else {
            Analytics.getInstance().logClick(0,"fa_music_download_offline","mantra_fragment")
            // Uses the application context, so the toast still shows if this fragment has no
            // context.
            Toast.makeText(CalendarApplication.getAppContext(), CalendarApplication.getAppContext().getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * When online, deletes the stored record for the track before playing it. Playback goes ahead
     * if the track is downloaded or the device is online; otherwise a no-network message is shown.
     */
    override fun onPlay(position: Int) {
        if (isAdded && activity != null) {
            if (Utils.isOnline(requireContext())) {
                if (musicList.get(position) != null && musicList.get(position).music_id != null) {
                    val musicId = musicList.get(position).music_id
                    musicViewModel.deleteMusicById(musicId)
                }
            }
        }
        Log.e("playaudio_mantrafrag", position.toString() + "")
        if (musicList[position].download_status || Utils.isOnline(context)) {
            playMusic(position)
        } else {
            Toast.makeText(
                context,
                resources.getString(R.string.no_net_des),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = requireActivity().application
        val repository = Repository(application)
        // The view model must exist before observeMusic and fetchMusic, which both use it.
        musicViewModel = MantraViewModel(repository)
        // The observer is registered before the first request so the result of that request is
        // shown.
        observeMusic()
        fetchMusic()
        // interstitialAd was created in onCreateView, which runs before this method.
        interstitialAd?.onInterstitialSkipped(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MusicPlayerHost and
        // PlaybackCallback.
        mediaService = context as MusicPlayerHost
        callback = context as PlaybackCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMantraBinding.inflate(inflater, container, false)
        setupViews()

        // The "musicLayoutAdCount" engagement counter is reset to 0 once it reaches 15.
        if (PreferenceUtills.getInstance(activity)
                .getUserEngageMentCount("musicLayoutAdCount") == 15
        ) {
            PreferenceUtills.getInstance(activity)
                .setUserEngagementCount("musicLayoutAdCount", 0)
        }
        // Requires a serializable GodModel under "god"; fetchMusic uses its god_id later.
        godModel = requireArguments().getSerializable("god") as GodModel

        context?.let {
            Glide.with(it).load(godModel.featureImage_url)
                .placeholder(R.drawable.ic_music)
                .into(binding.headerImage)
        }
        binding.titleText.setText(godModel.godName)
        interstitialAd = AdManager(requireContext())
        return binding.root
    }

    override fun onDestroy() {
        // Releases the ad manager before the fragment is destroyed.
        interstitialAd?.release()
        super.onDestroy()
    }
    override fun onResume() {
        // Returning to the fragment restarts the tab-switch count toward the next interstitial.
        adCount = 0
        super.onResume()
    }
}
