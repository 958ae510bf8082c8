package r5;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Stand-in for the obfuscated name of datatransport's Uploader (transport-runtime), whose client
 * health metrics store is a private field there: i is that store.
 */
public final class k_2 {
  public final ClientHealthMetricsStore i;

  public k_2(ClientHealthMetricsStore clientHealthMetricsStore) {
    this.i = clientHealthMetricsStore;
  }
}
