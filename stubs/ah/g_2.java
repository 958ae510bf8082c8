package ah;

import android.graphics.drawable.Drawable;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.DrawableUtils;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.image.AsyncDrawableLoader (Markwon image
 * 4.6.2), with DrawableUtils.applyIntrinsicBoundsIfEmpty merged in as Z0. It is a real loader;
 * load, cancel and placeholder hand on to o1, b1 and u1 (which shows no placeholder). The
 * drawables it gets are the uf.a_2 ones that nf.d_2 makes.
 */
public abstract class g_2 extends AsyncDrawableLoader {
  @Override
  public void load(AsyncDrawable drawable) {
    o1((uf.a_2) drawable);
  }

  @Override
  public void cancel(AsyncDrawable drawable) {
    b1((uf.a_2) drawable);
  }

  @Override
  public Drawable placeholder(AsyncDrawable drawable) {
    u1((uf.a_2) drawable);
    return null;
  }

  public abstract void o1(uf.a_2 drawable);

  public abstract void b1(uf.a_2 drawable);

  public abstract void u1(uf.a_2 drawable);

  public static void Z0(Drawable drawable) {
    DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
  }
}
