package compat;

import android.os.Bundle;
import android.os.IBinder;

/** Stand-in for androidx.core's BundleCompat under the adapters' name; hands on to it. */
public final class BundleCompat {
  public static IBinder getBinder(Bundle bundle, String key) {
    return androidx.core.app.BundleCompat.getBinder(bundle, key);
  }
}
