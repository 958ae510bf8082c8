package tb;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stand-in for the obfuscated name of the Crashlytics file filter that accepts the files of one
 * session (firebase-crashlytics, not on the class path): a name matches when it starts with the
 * session id.
 */
public final class b_2 implements FilenameFilter {
  public final String a;

  public b_2(String sessionId) {
    this.a = sessionId;
  }

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith(a);
  }
}
