package lf;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.SpanFactory;

import org.commonmark.node.Node;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.MarkwonSpansFactoryImpl (Markwon core
 * 4.6.2): a_2 is its BuilderImpl; a(node, factory) is setFactory, handed on to the real builder.
 */
public final class j_2 {
  private j_2() {}

  public static final class a_2 implements i_2.a_2 {
    public final MarkwonSpansFactory.Builder builder;

    public a_2(MarkwonSpansFactory.Builder builder) {
      this.builder = builder;
    }

    public <N extends Node> a_2 a(Class<N> node, SpanFactory factory) {
      builder.setFactory(node, factory);
      return this;
    }
  }
}
