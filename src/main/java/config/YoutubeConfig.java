package config;

/**
 * Developer key the YouTube player is initialised with. The app's real key is not in the source;
 * this placeholder stands for it.
 */
public class YoutubeConfig {
    private static final String DEVELOPER_KEY = "YOUTUBE_DEVELOPER_KEY";

    /**
     * Returns the same fixed key on every call; nothing here changes it at run time.
     */
    public static String getDeveloperKey() {
        return DEVELOPER_KEY;
    }
}
