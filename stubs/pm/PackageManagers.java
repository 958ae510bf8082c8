package pm;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/** Stand-in for an obfuscated name of play-services-basement's Wrappers; hands on to Wrappers.packageManager. */
public final class PackageManagers {
  public static PackageManagerAccess of(Context context) {
    PackageManagerWrapper wrapper = Wrappers.packageManager(context);
    return wrapper == null ? null : new PackageManagerAccess(wrapper);
  }
}
