/*
 * ArrayList of SandeshtiBaseItem whose Object-typed lookup and removal methods accept only
 * SandeshtiBaseItem arguments. Each Object override casts its argument and calls a typed overload,
 * which defers to ArrayList. Any other argument, null included, gives false or -1 without the list
 * being searched. size calls getSize, and getSize reads ArrayList's own count, so the two methods
 * do not call each other in a loop.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response;

import java.util.ArrayList;

public final class SandeshastiLifeDetailsBase extends ArrayList<SandeshtiBaseItem> {
    public boolean contains(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.contains(sandeshtiBaseItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            // The cast selects the typed overload at compile time, so this method does not call
            // itself.
            return contains((SandeshtiBaseItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.indexOf(sandeshtiBaseItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            return indexOf((SandeshtiBaseItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.lastIndexOf(sandeshtiBaseItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            return lastIndexOf((SandeshtiBaseItem) obj);
        }
        return -1;
    }

    /**
     * An index outside 0 to size-1 makes ArrayList throw IndexOutOfBoundsException.
     */
    public final SandeshtiBaseItem removeItemAt(int i) {
        return removeAt(i);
    }

    public boolean remove(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.remove(sandeshtiBaseItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            return remove((SandeshtiBaseItem) obj);
        }
        return false;
    }

    public SandeshtiBaseItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
