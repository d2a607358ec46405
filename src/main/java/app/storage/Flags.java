package app.storage;

/**
 * Holds shared Boolean constants for code that needs boxed values.
 */
public class Flags {
    public static final Boolean BOOLEAN_TRUE = Boolean.TRUE;
    public static final Boolean BOOLEAN_FALSE = Boolean.FALSE;
}
