/*
 * Shows a list of music entries in a RecyclerView, putting one ad row at adapter position 3 once
 * the list holds more than three entries. Each row's download state and playing highlight are
 * drawn from state held in the adapter. The owning screen feeds that state through setMusicList,
 * setPlayingSongId, setCurrentMusic and updateProgress, and each stores a field and then refreshes
 * rows. onBindViewHolder reads those fields to choose the download indicator. Row taps go out
 * through MusicClickListener with an index into the music list, already corrected for the ad slot.
 */
package com.bravalia.qualetec.mantra

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.hindicalenders.R
import com.lanmevo.mantra.data.entity.MusicModel
import app.databinding.MantraItemBinding
import holidays.HolidayListAdapter.AdViewHolder
import holidays.HolidayListAdapter.BannerAdViewHolder

/**
 * Adapter for the mantra list. Every position is treated as a music row except position 3, which
 * gets an ad view type when the list has more than three entries; later music rows shift by one.
 */
class MantraAdapter(
    private var musicList: List<MusicModel>?,
    private var listener: MusicClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position (not list index) of the row whose download is being tracked, or -1 when
     * unknown; updateProgress uses it to refresh only that row.
     */
    private var selectedPosition = -1
    private var currentMusic: MusicModel? = null
    /**
     * Latest download progress for currentMusic; a value of 0 or less makes the matching row show
     * progressBar instead of progressView.
     */
    private var progress: Int = 0
    private var playingSongId: String = ""
    /**
     * Compared against each item's music_id, not its id; every row is refreshed so the previously
     * highlighted row is redrawn too.
     */
    fun setPlayingSongId(playingSongId: String) {
        this.playingSongId = playingSongId
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (musicList != null && musicList!!.isNotEmpty()) {
            // One extra slot is added for the ad only above three entries: 10 entries give 11
            // rows, while 3 entries give 3 rows and no ad.
            musicList!!.size + if (musicList!!.size > 3) 1 else 0
        } else {
            0
        }
    }

    // position 3 is reserved for an ad
    override fun getItemViewType(position: Int): Int {
        // Position 3 only becomes an ad row when the list has at least four entries, since
        // getItemCount adds the extra ad slot only then.
        return if (position == 3) {
            1
        } else {
            MusicViewHolder.VIEW_TYPE
        }
    }

    fun setSelectedPosition(position: Int){
        selectedPosition = position
    }
    fun setCurrentMusic(music: MusicModel?){
        currentMusic = music
    }

    /**
     * With no tracked row, a full refresh lets onBindViewHolder find the row matching currentMusic
     * and record its position, so later calls refresh just that row.
     */
    fun updateProgress(value: Int, music: MusicModel){
        progress = value
        currentMusic = music
        if (selectedPosition!=-1){
            notifyItemChanged(selectedPosition)
        }else{
            notifyDataSetChanged()
        }
    }

    fun setMusicList(data:List<MusicModel>?){
        // Clears the tracked row first, since an adapter position from the old list may point at a
        // different entry in the new one.
        setSelectedPosition(-1)
        this.musicList = data
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MusicViewHolder) {
            // Maps an adapter position back to a list index by skipping the ad slot: with 10
            // entries, position 4 reads index 3 and position 10 reads index 9, while positions 0
            // to 2 stay the same.
            val index = if (position > 3) position - 1 else position
            val item = musicList!![index]
            holder.binding.text.text = item.title
            holder.binding.title.text = item.author
            holder.binding.row2.setOnClickListener {
                Analytics.getInstance().setUserProperty("musicplay", "true")
                listener.onPlay(index)
                Analytics.getInstance().logClickCatId(R.id.ly_root,"music_play", item.god_id,"mantra_fragment")
            }
            holder.binding.image1.setOnClickListener {
                // Stores the adapter position rather than the index, because notifyItemChanged in
                // updateProgress expects adapter positions.
                setSelectedPosition(position)
                listener.onDownload(index)
                Analytics.getInstance().logClickCatId(R.id.iv_download,"download_click", item.god_id,"mantra_fragment")
            }
            // A downloaded item hides all three views; otherwise only the row matching
            // currentMusic shows progress, and every other row shows the download button image1.
            if (item.download_status){
                holder.binding.progressView.visibility = View.GONE
                holder.binding.progressBar.visibility = View.GONE
                holder.binding.image1.visibility = View.GONE
            }else{
                if (currentMusic == null){
                    holder.binding.progressView.visibility = View.GONE
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.image1.visibility = View.VISIBLE
                }else{
                    if (item.id == currentMusic!!.id){
                        // Records the row on the first bind after a reset, so updateProgress can
                        // switch to refreshing a single row.
                        if (selectedPosition == -1){
                            selectedPosition = position
                        }
                        holder.binding.image1.visibility = View.GONE
                        if (progress>0){
                            holder.binding.progressView.visibility = View.VISIBLE
                            holder.binding.progressBar.visibility = View.GONE
                            holder.binding.progressView.setProgress(progress,true)
                        }else{
                            holder.binding.progressView.visibility = View.GONE
                            holder.binding.progressBar.visibility = View.VISIBLE
                        }
                    }else{
                        holder.binding.progressView.visibility = View.GONE
                        holder.binding.progressBar.visibility = View.GONE
                        holder.binding.image1.visibility = View.VISIBLE
                    }
                }
            }

            if (playingSongId == item.music_id){
                holder.binding.image2.visibility = View.GONE
                holder.binding.row1.setBackgroundResource(R.color.secondBg)
            }else{
                holder.binding.image2.visibility = View.VISIBLE
                holder.binding.row1.setBackgroundResource(R.color.white)
            }
            holder.binding.image1.setColorFilter(ContextCompat.getColor(CalendarApplication.getAppContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == MusicViewHolder.VIEW_TYPE){
            val binding = MantraItemBinding.inflate(LayoutInflater.from(parent.context))
            return MusicViewHolder(binding)
        } else {
            // adPriority 1 or 3 picks AdViewHolder, 2 or 4 picks BannerAdViewHolder, and any other
            // value falls back to AdViewHolder; every branch inflates small_native_ad.
            if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority==1 || PreferenceUtills.getInstance(
                    CalendarApplication.getAppContext()
                ).adPriority==3){
                return AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.small_native_ad, parent, false),
                    CalendarApplication.getAppContext()
                )
            }else if(PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority==2 || PreferenceUtills.getInstance(
                    CalendarApplication.getAppContext()
                ).adPriority==4){
                return BannerAdViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.small_native_ad, parent, false),CalendarApplication.getAppContext()
                )
            }
            return AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.small_native_ad, parent, false),
                CalendarApplication.getAppContext()
            )
        }
    }

    class MusicViewHolder(val binding: MantraItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }
    }

    /**
     * Both callbacks receive an index into the music list, not an adapter position.
     */
    interface MusicClickListener {
        fun onPlay(position: Int)
        fun onDownload(position: Int)
    }
}
