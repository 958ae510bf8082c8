package app.measurement;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the play-services-measurement string resource reader (obfuscated): a() the app's
 * package, b() a string resource of that package by name, or null.
 */
public final class v1_2 {
  public static String a(Context context) {
    return context.getPackageName();
  }

  public static String b(String name, Resources resources, String packageName) {
    int id = resources.getIdentifier(name, "string", packageName);
    if (id == 0) {
      return null;
    }
    try {
      return resources.getString(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}
