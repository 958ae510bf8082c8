package uf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.image.AsyncDrawableScheduler;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.image.AsyncDrawableScheduler (Markwon
 * image 4.6.2), whose helpers are private there. b(textView) is the public unschedule; a(textView)
 * finds the e_2 spans of the view's text; a_2 is the callback a span's drawable gets while
 * scheduled, b_2 the runnable that redraws the view.
 */
public final class d_2 {
  public static void b(TextView textView) {
    AsyncDrawableScheduler.unschedule(textView);
  }

  /** The e_2 spans of the text, or null when the text is not Spanned or has none. */
  public static e_2[] a(TextView textView) {
    CharSequence text = textView.getText();
    if (!(text instanceof Spanned)) {
      return null;
    }
    Spanned spanned = (Spanned) text;
    e_2[] spans = spanned.getSpans(0, spanned.length(), e_2.class);
    return spans.length == 0 ? null : spans;
  }

  /**
   * A drawable's callback inside a TextView: a drawable whose bounds changed needs the text laid
   * out again, any other change a redraw (posted once through the invalidator). Animation frames
   * are posted on the view.
   */
  public static final class a_2 implements Drawable.Callback {
    public final TextView textView;
    public final b_2 invalidator;
    public Rect bounds;

    public a_2(TextView textView, b_2 invalidator, Rect bounds) {
      this.textView = textView;
      this.invalidator = invalidator;
      this.bounds = new Rect(bounds);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
      Rect current = who.getBounds();
      if (!bounds.equals(current)) {
        bounds = new Rect(current);
        textView.post(() -> textView.setText(textView.getText()));
      } else {
        textView.removeCallbacks(invalidator);
        textView.post(invalidator);
      }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
      textView.postDelayed(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
      textView.removeCallbacks(what);
    }
  }

  /** Redraws the TextView. */
  public static final class b_2 implements Runnable {
    public final TextView textView;

    public b_2(TextView textView) {
      this.textView = textView;
    }

    @Override
    public void run() {
      textView.invalidate();
    }
  }
}
