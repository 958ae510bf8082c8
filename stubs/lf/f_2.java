package lf;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.image.AsyncDrawableLoader;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.MarkwonConfiguration (Markwon core
 * 4.6.2). a_2 is the builder as a plugin sees it: the fields it sets, b (asyncDrawableLoader) and
 * d (linkResolver), which lf.a_2 hands on to the real MarkwonConfiguration.Builder.
 */
public final class f_2 {
  private f_2() {}

  public static final class a_2 {
    public AsyncDrawableLoader b;
    public LinkResolver d;
  }
}
