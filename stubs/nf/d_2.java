package nf;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageProps;

/**
 * Stand-in for an obfuscated span factory of Markwon image 4.6.2 that R8 merged with others;
 * kind 1 (the only one constructed) is the image span factory: an image node becomes a
 * uf.e_2 span over a uf.a_2 drawable, which the configured AsyncDrawableLoader loads.
 */
public final class d_2 implements SpanFactory {

  public d_2(int kind) {
  }

  @Override
  public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
    uf.a_2 drawable = new uf.a_2(
        ImageProps.DESTINATION.require(props),
        configuration.asyncDrawableLoader(),
        configuration.imageSizeResolver(),
        ImageProps.IMAGE_SIZE.get(props));
    return new uf.e_2(
        configuration.theme(),
        drawable,
        AsyncDrawableSpan.ALIGN_BOTTOM,
        ImageProps.REPLACEMENT_TEXT_IS_LINK.get(props, false));
  }
}
