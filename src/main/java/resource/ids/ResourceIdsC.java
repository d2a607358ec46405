/*
 * Two int constants set in a static block, so they are not inlined.
 */
package resource.ids;

public final class ResourceIdsC {
    public static final int first;
    public static final int second;

    static {
        first = 2131166062;
        second = 2131166063;
    }
}
