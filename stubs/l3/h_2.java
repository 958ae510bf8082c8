package l3;

import android.content.Context;

import coil.request.ImageRequest;

import java.util.List;

/**
 * Stand-in for the obfuscated name of coil.request.ImageRequest (Coil 1.4.0): it holds the real
 * request and its context (a). a_2 is the builder as the notes code fills it: c (data), l (the
 * headers), d (target), and G, H, I, the lifecycle, size resolver and scale that target() resets
 * (the real builder does that itself, so a() leaves them out); a() builds the real request.
 */
public final class h_2 {
  public final Context a;
  public final ImageRequest request;

  public h_2(Context context, ImageRequest request) {
    this.a = context;
    this.request = request;
  }

  public static final class a_2 {
    public final Context context;
    public final h_2 base;
    public Object c;
    public mh.s_2.a_2 l;
    public n3.b_2 d;
    public Object G;
    public Object H;
    public int I;

    public a_2(Context context) {
      this(null, context);
    }

    /** A builder that starts from base's settings (newBuilder). */
    public a_2(h_2 base, Context context) {
      this.base = base;
      this.context = context;
    }

    public h_2 a() {
      ImageRequest.Builder builder =
          base != null ? base.request.newBuilder(context) : new ImageRequest.Builder(context);
      if (c != null) {
        builder.data(c);
      }
      if (l != null) {
        List<String> namesAndValues = l.namesAndValues;
        for (int i = 0; i < namesAndValues.size(); i += 2) {
          builder.addHeader(namesAndValues.get(i), namesAndValues.get(i + 1));
        }
      }
      if (d != null) {
        builder.target(d);
      }
      return new h_2(context, builder.build());
    }
  }
}
