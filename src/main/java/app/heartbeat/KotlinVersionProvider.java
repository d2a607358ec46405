package app.heartbeat;

/**
 * Reports the Kotlin runtime version to heartbeat records, if that runtime is present.
 */
public final class KotlinVersionProvider {

  /** Returns a String representation of the Kotlin runtime version or null if it's unavailable. */
  public static String getKotlinVersion() {
    try {
      return kotlin.KotlinVersion.f.toString();
    } catch (NoClassDefFoundError error) {
      return null;
    }
  }
}
