package app.bundle;

import java.io.File;

/** Stand-in for the SDK-internal pair of a folder and a file name that FileManager copies. */
public final class FilePath {
  public final File parent;
  public final String fileName;

  public FilePath(File parent, String fileName) {
    this.parent = parent;
    this.fileName = fileName;
  }
}
