/*
 * One int constant set in a static block, so it is not inlined.
 */
package resource.ids.extra;

public final class ResourceIdsF {
    public static final int first;

    static {
        first = 2131166644;
    }
}
