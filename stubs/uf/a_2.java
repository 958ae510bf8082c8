package uf;

import android.graphics.drawable.Drawable;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolver;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.image.AsyncDrawable (Markwon image
 * 4.6.2): a real AsyncDrawable (made by nf.d_2) with the obfuscated members a (the destination),
 * c() (isAttached), d(callback) (setCallback2) and e(result) (setResult).
 */
public class a_2 extends AsyncDrawable {
  public final String a;

  public a_2(String destination, AsyncDrawableLoader loader, ImageSizeResolver imageSizeResolver,
      ImageSize imageSize) {
    super(destination, loader, imageSizeResolver, imageSize);
    this.a = destination;
  }

  public final boolean c() {
    return isAttached();
  }

  public final void d(Drawable.Callback callback) {
    setCallback2(callback);
  }

  public final void e(Drawable result) {
    setResult(result);
  }
}
