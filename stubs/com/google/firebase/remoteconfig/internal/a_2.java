package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sc.ConfigCache;
import sc.ConfigMetadata;
import sc.e_2;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2), under the name the code
 * uses for its fetch handler: c runs the fetch, e holds the last fetched values, g the stored
 * settings, and i is the minimum fetch interval while none is stored (12 hours).
 *
 * <p>A fetch reads the source that the fetch_source setting names: a file: URL, or an http(s)
 * URL whose host is this machine, holding one JSON object of keys and string values. With no
 * source set, a fetch succeeds with no change and the values stay as they were; nothing is read
 * from the network.
 */
public final class a_2 {
  public static final long i = 43200L;

  public final Executor c;
  public final ConfigCache e;
  public final ConfigMetadata g;

  public a_2(Executor executor, ConfigCache fetchedCache, ConfigMetadata metadata) {
    this.c = executor;
    this.e = fetchedCache;
    this.g = metadata;
  }

  /**
   * Fetches unless the last fetched values, read from cachedFetch, are younger than the minimum
   * interval. The new values replace the fetched ones; activating makes them the active ones.
   */
  public Task<a_3> fetchIfCacheExpired(Task<e_2> cachedFetch, long minimumFetchIntervalInSeconds) {
    e_2 cached = cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
    if (cached != null && System.currentTimeMillis() - cached.fetchTime.getTime()
        < minimumFetchIntervalInSeconds * 1000L) {
      return Tasks.forResult(new a_3());
    }
    String source = g.a.getString(ConfigMetadata.FETCH_SOURCE, null);
    if (source == null || source.isEmpty()) {
      return Tasks.forResult(new a_3());
    }
    try {
      JSONObject values = new JSONObject(read(source));
      e_2 fetched = new e_2(values, new Date(), new JSONArray(), new JSONObject());
      e.c(fetched);
      return Tasks.forResult(new a_3());
    } catch (IOException | JSONException exception) {
      return Tasks.forException(exception);
    }
  }

  private static String read(String source) throws IOException {
    URL url = new URL(source);
    String protocol = url.getProtocol();
    boolean local = protocol.equals("file")
        || ((protocol.equals("http") || protocol.equals("https"))
            && InetAddress.getByName(url.getHost()).isLoopbackAddress());
    if (!local) {
      throw new IOException("The fetch source is not on this machine: " + source);
    }
    URLConnection connection = url.openConnection();
    connection.setConnectTimeout(60_000);
    connection.setReadTimeout(60_000);
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  /** The outcome of one fetch; its readers ignore it, so it carries nothing. */
  public static final class a_3 {
  }
}
