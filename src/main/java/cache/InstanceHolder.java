/*
 * Keeps one static InstanceDelegate, replaced by each setInstance call after it passes through
 * Checks.checkNotNull.
 */
package cache;

import delegate.InstanceDelegate;
import util.Checks;

public final class InstanceHolder {

    private static InstanceDelegate instance;

    public static void setInstance(InstanceDelegate delegate)
    {
        instance = Checks.checkNotNull(delegate);
    }
}
