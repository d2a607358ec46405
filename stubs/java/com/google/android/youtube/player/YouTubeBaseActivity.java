/* Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves; it keeps the loaded video id and play state, it shows no video. */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
