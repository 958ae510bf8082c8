package pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/** Stand-in for an obfuscated name of play-services-basement's PackageManagerWrapper; hands on to it. */
public final class PackageManagerAccess {
  private final PackageManagerWrapper wrapper;

  public PackageManagerAccess(PackageManagerWrapper wrapper) {
    this.wrapper = wrapper;
  }

  public PackageInfo getPackageInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return wrapper.getPackageInfo(packageName, flags);
  }
}
