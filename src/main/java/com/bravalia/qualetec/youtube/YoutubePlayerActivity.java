/*
 * Plays one YouTube video whose id arrives in the "videoId" intent extra. onCreate inflates the
 * data-bound layout, creates the listener and then initializes the player view with the developer
 * key. On success, the listener loads the video and starts playback; initialization failures are
 * ignored.
 */
package com.bravalia.qualetec.youtube;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.bravalia.hindicalenders.R;

import app.databinding.YouTubeBinding;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    YouTubeBinding binding;

    String videoId;
    YouTubePlayer.OnInitializedListener playerListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);

        // Returns null if the starting intent carries no "videoId" extra.
        videoId = getIntent().getStringExtra("videoId");

        // The listener must exist before initialize, because initialize takes the playerListener
        // field as it stands at that moment.
        createPlayerListener();
        binding.youTubePlayerView.initialize(config.YoutubeConfig.getDeveloperKey(), playerListener);
    }

    private void createPlayerListener() {
        playerListener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youtubePlayer, boolean wasRestored) {
                youtubePlayer.loadVideo(videoId);
                youtubePlayer.play();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener reference once the activity is destroyed.
        playerListener = null;
    }
}
