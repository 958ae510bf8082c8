package extractor;

/** Stand-in for the default extractor flags ExoPlayer's factories start from (none set). */
public final class ExtractorsFactoryDefaults {
  public static final int DEFAULT_FLAGS = 0;
}
