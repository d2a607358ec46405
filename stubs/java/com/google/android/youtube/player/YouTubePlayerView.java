/* Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves; it keeps the loaded video id and play state, it shows no video. */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private String videoId;
    private boolean playing;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The current video id, or null before one is loaded. */
    public String getVideoId() {
        return videoId;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds and ignores the key; the real view can call onInitializationFailure.
        post(() -> listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                playing = true;
            }

            @Override
            public void cueVideo(String id) {
                videoId = id;
                playing = false;
            }

            @Override
            public void play() {
                playing = videoId != null;
            }

            @Override
            public void pause() {
                playing = false;
            }

            @Override
            public boolean isPlaying() {
                return playing;
            }

            @Override
            public void release() {
                playing = false;
            }
        }, false));
    }
}
