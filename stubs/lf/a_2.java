package lf;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.AbstractMarkwonPlugin (Markwon core
 * 4.6.2): a plugin written against the obfuscated hook names d (configureConfiguration), i
 * (beforeSetText), h (afterSetText) and j (configureSpansFactory). It is a real
 * AbstractMarkwonPlugin; each real hook hands on to the obfuscated one, and the configuration the
 * plugin sets on f_2.a_2 goes to the real builder.
 */
public abstract class a_2 extends AbstractMarkwonPlugin {
  @Override
  public void configureConfiguration(MarkwonConfiguration.Builder builder) {
    f_2.a_2 settings = new f_2.a_2();
    d(settings);
    if (settings.b != null) {
      builder.asyncDrawableLoader(settings.b);
    }
    if (settings.d != null) {
      builder.linkResolver(settings.d);
    }
  }

  @Override
  public void beforeSetText(TextView textView, Spanned markdown) {
    i(textView, markdown);
  }

  @Override
  public void afterSetText(TextView textView) {
    h(textView);
  }

  @Override
  public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
    j(new j_2.a_2(builder));
  }

  public void d(f_2.a_2 builder) {
  }

  public void i(TextView textView, Spanned markdown) {
  }

  public void h(TextView textView) {
  }

  public void j(i_2.a_2 builder) {
  }
}
