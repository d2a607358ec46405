/*
 * Abstract Entry subclass that ties each instance to a key set once at construction.
 */
package app.keyed;

import core.Entry;

public abstract class KeyedEntry<K, T> extends Entry<T> {
    /**
     * Package-private, so only classes in app.keyed can read it.
     */
    final K key;
    protected KeyedEntry(K key) {
        // No null check here, so a null key is stored as given.
        this.key = key;
    }
}
