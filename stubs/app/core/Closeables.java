package app.core;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for the SDK-internal helper that closes a stream or channel and ignores failures. */
public final class Closeables {
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }
}
