package app.core;

/**
 * Stand-in for the Flurry SDK's internal storage locator (com.flurry.android:analytics): the
 * directory under the application's files folder that the agent keeps its files in.
 */
public final class Storage {
  private Storage() {}

  public static String getDirectory() {
    return k0_2.s.getFilesDir().getPath();
  }
}
