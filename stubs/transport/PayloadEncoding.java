package transport;

import com.google.android.datatransport.Encoding;

/** Stand-in for datatransport's Encoding under the recovered adapters' name: holds the real one. */
public final class PayloadEncoding {
  public final Encoding encoding;

  public PayloadEncoding(Encoding encoding) {
    this.encoding = encoding;
  }
}
