/*
 * Creates components that supply HeartBeatRecord values. One kind takes a fixed name and version.
 * The other takes a name plus a version computed from a Context, which is cast from
 * container.a(Context.class) when its factory lambda runs.
 */
package app.heartbeat;

import android.content.Context;

import injection.internal.d_2;
import injection.internal.e_2;
import injection.internal.q_2;

public class LibraryVersionComponent {

  public static d_2<?> createLibraryComponent(String name, String version){
    return d_2.i(HeartBeatRecord.create(name, version), HeartBeatRecord.class);
  }

  public static d_2<?> createContextComponent(
      String name, ContextStringProvider<Context> versionProvider) {
    return d_2.j(HeartBeatRecord.class)
            .b(q_2.j(Context.class))
            .f(c -> createLibraryRecord(name, versionProvider, c))
            .d();
  }

  /**
   * The value of container.a(Context.class) is cast to Context and handed to the raw
   * ContextStringProvider. The returned string becomes the record's version next to the given
   * name.
   */
  private static HeartBeatRecord createLibraryRecord(
      String name, ContextStringProvider versionProvider, e_2 container) {
    Context context = (Context) container.a(Context.class);

    String version = versionProvider.provide(context);

    return HeartBeatRecord.create(name, version);
  }

  public interface ContextStringProvider<T> {
    String provide(T context);
  }

}
