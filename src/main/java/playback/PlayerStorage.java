package playback;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The music player's saved state, shared by the screens and MediaPlayerService: the play queue,
 * the index of the current track and the repeat setting (on: play the queue on, off: repeat the
 * current track).
 */
public class PlayerStorage {

    private static final String STORAGE = "com.lanmevo.mantra.musicplayer.STORAGE";
    private static final String KEY_AUDIO_LIST = "audioArrayList";
    private static final String KEY_AUDIO_INDEX = "audioIndex";
    private static final String KEY_REPEAT = "repeatOn";

    private final SharedPreferences preferences;

    public PlayerStorage(Context context) {
        // Uses the application context so no screen is held. Every instance shares one preferences
        // file.
        preferences = context.getApplicationContext().getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public void saveAudioList(List<MusicModel> list) {
        // apply writes in the background, but the in-memory value changes at once, so an immediate
        // getPlaylist sees the new queue.
        preferences.edit().putString(KEY_AUDIO_LIST, new Gson().toJson(list)).apply();
    }

    public ArrayList<MusicModel> getPlaylist() {
        String json = preferences.getString(KEY_AUDIO_LIST, null);
        // Returns null, not an empty list, when no queue was saved or after clear().
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<MusicModel>>() {
        }.getType());
    }

    public void saveAudioIndex(int index) {
        preferences.edit().putInt(KEY_AUDIO_INDEX, index).apply();
    }

    public int getCurrentIndex() {
        // -1 means there is no current track; check it before indexing the queue.
        return preferences.getInt(KEY_AUDIO_INDEX, -1);
    }

    public Boolean isRepeatOn() {
        // Defaults to on, so until it is set the queue plays on.
        return preferences.getBoolean(KEY_REPEAT, true);
    }

    public void setRepeatOn(Boolean repeatOn) {
        preferences.edit().putBoolean(KEY_REPEAT, repeatOn).apply();
    }

    /** Forgets the queue and the current index; the repeat setting is kept. */
    public void clear() {
        preferences.edit().remove(KEY_AUDIO_LIST).remove(KEY_AUDIO_INDEX).apply();
    }
}
