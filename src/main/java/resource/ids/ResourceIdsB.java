/*
 * Two int constants set in a static block, so they are not inlined.
 */
package resource.ids;

public final class ResourceIdsB {
    public static final int first;
    public static final int second;

    static {
        first = 2131099718;
        second = 2131099719;
    }
}
