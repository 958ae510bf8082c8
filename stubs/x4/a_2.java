package x4;

/**
 * Stand-in for the obfuscated name of facebook-core's ErrorReportData as the upload callback reads
 * it (the real file-name field is private): a is the report's file name.
 */
public final class a_2 {
  public final String a;

  public a_2(String fileName) {
    this.a = fileName;
  }
}
