package uf;

import android.view.View;
import android.widget.TextView;

import io.noties.markwon.image.AsyncDrawableScheduler;

/**
 * Stand-in for the obfuscated name of the attach-state listener of
 * io.noties.markwon.image.AsyncDrawableScheduler (Markwon image 4.6.2, anonymous there): a
 * TextView's drawables stop when it leaves the window and are scheduled again when it returns.
 */
public final class c_2 implements View.OnAttachStateChangeListener {
  public final TextView textView;

  public c_2(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    AsyncDrawableScheduler.schedule(textView);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    AsyncDrawableScheduler.unschedule(textView);
  }
}
