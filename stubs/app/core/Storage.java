package app.core;

/**
 * Stand-in for the Flurry SDK's internal storage locator (com.flurry.android:analytics): the
 * application's files folder, where the agent keeps its files.
 */
public final class Storage {
  public static String getDirectory() {
    return k0_2.s.getFilesDir().getPath();
  }
}
