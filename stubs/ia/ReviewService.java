package ia;

import android.content.Context;
import android.content.Intent;

import ja.PlayCoreLogger;
import ja.ServiceConnector;

/**
 * Stand-in for the in-app review service client (com.google.android.play:review, where it is
 * internal and obfuscated). It has a connection only when the Play Store app on the device offers
 * the in-app review service; otherwise connection is null and every request fails.
 */
public final class ReviewService {
  public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

  public final String packageName;
  public final ServiceConnector connection;

  public ReviewService(Context context) {
    this.packageName = context.getPackageName();
    Intent bindIntent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        .setPackage("com.android.vending");
    boolean available = context.getPackageManager().resolveService(bindIntent, 0) != null;
    this.connection = available ? new ServiceConnector(context, logger, bindIntent) : null;
  }
}
