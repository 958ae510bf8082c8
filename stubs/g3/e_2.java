package g3;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;

/**
 * Stand-in for the obfuscated name of coil.fetch.DrawableResult (Coil 1.4.0): holds the real
 * result made from the same three values.
 */
public final class e_2 {
  public final DrawableResult result;

  public e_2(Drawable drawable, boolean isSampled, DataSource dataSource) {
    this.result = new DrawableResult(drawable, isSampled, dataSource);
  }
}
