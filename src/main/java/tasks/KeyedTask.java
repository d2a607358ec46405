/*
 * A ValueStream that also carries a key of type K, fixed at construction.
 */
package tasks;

import streams.ValueStream;

public abstract class KeyedTask<K, T> extends ValueStream<T> {
  final K key;

  protected KeyedTask(K key) {
    super();
    this.key = key;
  }
}
