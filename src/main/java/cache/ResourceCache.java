/*
 * Holds a SourceDelegate, passed through Checks.checkNotNull at construction, next to its own
 * HashMap that starts empty.
 */
package cache;

import java.util.HashMap;

import delegate.SourceDelegate;
import util.Checks;

public class ResourceCache {

    private final SourceDelegate source;
    private final HashMap cache = new HashMap();

    public ResourceCache(SourceDelegate sourceDelegate) {
        source = Checks.checkNotNull(sourceDelegate);
    }
}
