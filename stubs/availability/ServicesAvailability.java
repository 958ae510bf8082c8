package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for an obfuscated name of play-services-basement's GoogleApiAvailabilityLight: check()
 * hands on to isGooglePlayServicesAvailable (0 = available at that minimum version).
 */
public final class ServicesAvailability {
  public static final ServicesAvailability INSTANCE = new ServicesAvailability();

  public int check(Context context, int minimumVersion) {
    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minimumVersion);
  }
}
