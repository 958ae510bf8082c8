/*
 * Reports whether the installed "com.android.vending" package has a versionCode at or above the
 * fixed threshold. It serves the Install Referrer Play Store compatibility check. A null
 * PackageManagerAccess or any exception thrown while reading the package info gives false, after a
 * verbose log.
 */
package app.measurement;

import pm.PackageManagerAccess;
import pm.PackageManagers;

public final class PlayStoreChecker {
    public final MeasurementCore app;

    public PlayStoreChecker(MeasurementEngine engine) {
        this.app = engine.core;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            PackageManagerAccess access = PackageManagers.of(this.app.context);
            if (access == null) {
                this.app.logger().verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return access.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        }
        catch (Exception exception) {
            this.app.logger().verbose.logValue("Failed to retrieve Play Store version for Install Referrer", exception);
        }
        return false;
    }
}
