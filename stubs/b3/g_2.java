package b3;

import coil.ImageLoader;

/**
 * Stand-in for the obfuscated name of coil.ImageLoader (Coil 1.4.0) as the notes Markdown images
 * use it: it holds the real loader; a(request) is enqueue, handed on to it.
 */
public final class g_2 {
  public final ImageLoader loader;

  public g_2(ImageLoader loader) {
    this.loader = loader;
  }

  public l3.e_2 a(l3.h_2 request) {
    return new l3.e_2(loader.enqueue(request.request));
  }
}
