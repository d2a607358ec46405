/*
 * Three int constants set in a static block, so they are not inlined into callers.
 */
package resource.ids.extra;

public final class ResourceIdsE {
    public static final int first;
    public static final int second;
    public static final int third;

    static {
        first = 2131100745;
        second = 2131100756;
        third = 2131100784;
    }
}
