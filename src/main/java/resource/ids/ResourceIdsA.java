/*
 * Three int constants set in a static block, so they are not inlined into callers.
 */
package resource.ids;

public final class ResourceIdsA {
    public static final int first;
    public static final int second;
    public static final int third;

    static {
        first = 2130968628;
        second = 2130969287;
        third = 2130969547;
    }
}
