package playback;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.List;

/**
 * What a screen hosting the music player offers its fragments: a play queue, a track to play
 * from it, play/pause, next, previous and seeking by percent.
 */
public interface MusicPlayerHost {
    void onPlaylistLoaded(List<MusicModel> list);

    /**
     * index points into the queue last passed to onPlaylistLoaded.
     */
    void playAudio(int index);

    void togglePlayback();

    void playNext();

    void playPrevious();

    /**
     * percent is a share of the current track, not a time in milliseconds.
     */
    void seekToPercent(int percent);

    /** A player state code from the controller (for logging); hosts need not react. */
    default void onPlayerEvent(int playerState) {
    }
}
