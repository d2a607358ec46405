/*
 * The fragment builds its row of views in code and keeps its own idea of the current track index
 * and of whether playback runs; it never reads these back from the host. The detail screen sets
 * them through selectTrack. The buttons pass commands to the MusicPlayerHost activity and then
 * update the same state. The playlist is read afresh from PlayerStorage on each use, and a step to
 * another track is reported to the listener by music id.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.music;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.List;

import playback.MusicPlayerHost;
import playback.PlayerStorage;

/**
 * Small player bar of the festival detail screen: the title of the track picked in the festival's
 * music list, with previous, play/pause and next. Playback itself is the hosting activity's
 * (MusicPlayerHost); the detail screen is told when the track changes so its list follows.
 */
public class FestivalMusicControllerFragment extends Fragment {

    public interface MusicControllerListener {
        void onTrackChanged(String id);
    }

    /**
     * The no-argument constructor leaves this null, and moveTrack then reports nothing.
     */
    private final MusicControllerListener listener;
    private MusicPlayerHost host;
    private TextView titleText;
    private TextView playPauseText;
    /**
     * -1 means no track was picked yet; until selectTrack sets it, the play and step buttons do
     * nothing.
     */
    private int currentIndex = -1;
    /**
     * Flipped locally on each toggle; the host's real state is not consulted.
     */
    private boolean playing = false;

    public FestivalMusicControllerFragment() {
        this(null);
    }

    public FestivalMusicControllerFragment(MusicControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MusicPlayerHost) {
            // When the activity is not a MusicPlayerHost, host stays null and the buttons do
            // nothing.
            host = (MusicPlayerHost) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(16, 8, 16, 8);

        titleText = new TextView(context);
        // Zero width with weight 1 gives the title all the space the three buttons leave.
        root.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView previous = button(context, "\u23EE");
        previous.setOnClickListener(v -> moveTrack(-1));
        root.addView(previous);

        playPauseText = button(context, "\u25B6");
        playPauseText.setOnClickListener(v -> togglePlayback());
        root.addView(playPauseText);

        TextView next = button(context, "\u23ED");
        next.setOnClickListener(v -> moveTrack(1));
        root.addView(next);

        // Shows any track chosen by selectTrack before the view existed.
        showTrack();
        return root;
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(22);
        button.setPadding(16, 8, 16, 8);
        return button;
    }

    /** Called by the detail screen when a track of the list was picked (and started by the host). */
    public void selectTrack(int trackNumber) {
        // The number is not checked here; an index outside the playlist just leaves the title
        // blank.
        currentIndex = trackNumber;
        playing = true;
        showTrack();
    }

    private void togglePlayback() {
        if (host == null || currentIndex < 0) {
            return;
        }
        host.togglePlayback();
        playing = !playing;
        showTrack();
    }

    private void moveTrack(int step) {
        List<MusicModel> playlist = playlist();
        if (host == null || playlist.isEmpty() || currentIndex < 0) {
            return;
        }
        int index = currentIndex + step;
        // Steps stop at the ends with no wrap. At index 0 a step of -1 gives -1 and nothing
        // happens; with three tracks, index 2 plus 1 gives 3, which is also ignored.
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        // Only the sign of step picks the host call, so one call moves one track.
        if (step > 0) {
            host.playNext();
        } else {
            host.playPrevious();
        }
        currentIndex = index;
        playing = true;
        showTrack();
        if (listener != null) {
            listener.onTrackChanged(playlist.get(index).getMusic_id());
        }
    }

    private List<MusicModel> playlist() {
        List<MusicModel> playlist = new PlayerStorage(requireContext()).getPlaylist();
        // A missing playlist counts as empty, which keeps the bounds checks working.
        return playlist != null ? playlist : new java.util.ArrayList<>();
    }

    private void showTrack() {
        // titleText is null before onCreateView, so early calls only store state.
        if (titleText == null) {
            return;
        }
        List<MusicModel> playlist = playlist();
        if (currentIndex >= 0 && currentIndex < playlist.size()) {
            titleText.setText(playlist.get(currentIndex).getTitle());
        } else {
            titleText.setText("");
        }
        playPauseText.setText(playing ? "\u23F8" : "\u25B6");
    }
}
