package uf;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.image.AsyncDrawableSpan;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.image.AsyncDrawableSpan (Markwon image
 * 4.6.2): a real span whose field t is its drawable (getDrawable()).
 */
public class e_2 extends AsyncDrawableSpan {
  public final a_2 t;

  public e_2(MarkwonTheme theme, a_2 drawable, int alignment, boolean replacementTextIsLink) {
    super(theme, drawable, alignment, replacementTextIsLink);
    this.t = drawable;
  }
}
