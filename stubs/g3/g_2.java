package g3;

import coil.bitmap.BitmapPool;
import coil.decode.Options;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.size.Size;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the obfuscated name of coil.fetch.Fetcher (Coil 1.4.0): the code implements a
 * (handles), b (key) and c (fetch) over the obfuscated pool, options and continuation types; the
 * real calls hand on to them, and c's e_2 result becomes the real DrawableResult.
 */
public interface g_2 extends Fetcher<Object> {
  boolean a(Object data);

  String b(Object data);

  Object c(c3.a_2 pool, Object data, Size size, e3.k_2 options, dg.d_2 continuation);

  @Override
  default boolean handles(Object data) {
    return a(data);
  }

  @Override
  default String key(Object data) {
    return b(data);
  }

  @Override
  default Object fetch(BitmapPool pool, Object data, Size size, Options options,
      Continuation<? super FetchResult> continuation) {
    Object result = c(new c3.a_2(pool), data, size, new e3.k_2(options), new dg.d_2() {
      @Override
      public CoroutineContext getContext() {
        return continuation.getContext();
      }

      @Override
      public void resumeWith(Object value) {
        ((Continuation<Object>) continuation).resumeWith(value);
      }
    });
    return result instanceof e_2 ? ((e_2) result).result : result;
  }
}
