package extractor;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory under the adapters' name (its order
 * table and extension loader are private): the real default extractor order (FileTypes values),
 * and the loader's supplier of an extension extractor's constructor.
 */
public final class DefaultExtractorsFactory {
  public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

  public static final class ExtensionLoader {
    public interface ConstructorSupplier {
      Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
    }
  }
}
