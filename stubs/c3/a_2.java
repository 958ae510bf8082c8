package c3;

import android.graphics.Bitmap;

import coil.bitmap.BitmapPool;

/**
 * Stand-in for the obfuscated name of coil.bitmap.BitmapPool (Coil 1.4.0): holds the real pool;
 * c is get, d is put.
 */
public final class a_2 {
  public final BitmapPool pool;

  public a_2(BitmapPool pool) {
    this.pool = pool;
  }

  public Bitmap c(int width, int height, Bitmap.Config config) {
    return pool.get(width, height, config);
  }

  public void d(Bitmap bitmap) {
    pool.put(bitmap);
  }
}
