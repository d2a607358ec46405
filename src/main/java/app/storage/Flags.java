package app.storage;

/**
 * Holds shared Boolean constants for code that needs boxed values.
 */
public class Flags {
    public static final Boolean BOOLEAN_TRUE = Boolean.TRUE;
    public static final Boolean BOOLEAN_FALSE = Boolean.FALSE;
    // Feature switches read by the home shell and login.
    public static final boolean SHOW_SOCIAL_EVENTS = true;
    public static final boolean ACTIVATE_SOCIAL_EVENT = true;
    // Off: the base URLs stay as stored in preferences instead of being overwritten on each launch.
    public static final boolean USE_REMOTE_SERVER_CONFIG = false;
}
