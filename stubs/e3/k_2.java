package e3;

import android.graphics.Bitmap;

import coil.decode.Options;
import coil.size.Scale;

/**
 * Stand-in for the obfuscated name of coil.decode.Options (Coil 1.4.0): the fields a fetcher reads,
 * b (config), d (scale) and e (allowInexactSize), taken from the real options.
 */
public final class k_2 {
  public final Bitmap.Config b;
  public final Scale d;
  public final boolean e;

  public k_2(Options options) {
    this.b = options.getConfig();
    this.d = options.getScale();
    this.e = options.getAllowInexactSize();
  }
}
