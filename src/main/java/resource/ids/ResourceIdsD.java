/*
 * Three int constants set in a static block, so they are not inlined into callers.
 */
package resource.ids;

public final class ResourceIdsD {
    public static final int first;
    public static final int second;
    public static final int third;

    static {
        first = 2131231436;
        second = 2131231438;
        third = 2131231440;
    }
}
