package z3;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Stand-in for an image transformation of an outside library (not in any served artifact under
 * this name). Its callers only hand it to Picasso's RequestCreator.transform, so it passes the
 * loaded bitmap on unchanged.
 */
public final class ImageTransformation implements Transformation {
  @Override
  public Bitmap transform(Bitmap source) {
    return source;
  }

  @Override
  public String key() {
    return "ImageTransformation";
  }
}
