package tb;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the obfuscated name of the Crashlytics report file store
 * (CrashlyticsReportPersistence, firebase-crashlytics, not on the class path): c, e and d are its
 * three report directories; d(dir, filter) lists the matching files of one directory and a(...)
 * joins such lists.
 */
public final class e_2 {
  public final File c;
  public final File d;
  public final File e;

  public e_2(File reportsDirectory, File priorityReportsDirectory, File nativeReportsDirectory) {
    this.c = reportsDirectory;
    this.e = priorityReportsDirectory;
    this.d = nativeReportsDirectory;
  }

  @SafeVarargs
  public static List<File> a(List<File>... lists) {
    List<File> all = new ArrayList<>();
    for (List<File> list : lists) {
      all.addAll(list);
    }
    return all;
  }

  public static List<File> d(File directory, FilenameFilter filter) {
    if (directory == null || !directory.isDirectory()) {
      return Collections.emptyList();
    }
    File[] files = directory.listFiles(filter);
    return files != null ? Arrays.asList(files) : Collections.<File>emptyList();
  }
}
