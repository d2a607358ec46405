/*
 * Static guards that throw when a condition fails. checkArgument raises IllegalArgumentException
 * and checkState raises IllegalStateException. Both null checks raise NullPointerException, and
 * they return the reference so they can wrap an assignment.
 */
package injection.internal;

import java.util.Objects;

public final class Preconditions {
  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
    return Objects.requireNonNull(reference, errorMessage);
  }

  public static void checkState(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }
}
