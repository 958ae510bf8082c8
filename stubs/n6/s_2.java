package n6;

/**
 * Stand-in for the obfuscated name of ExoPlayer's MediaCodecUtil (exoplayer-core), whose score
 * interface (MediaCodecUtil.ScoreProvider) is not public: f_2.i(codecInfo) scores one codec.
 */
public final class s_2 {
  public interface f_2<T> {
    int i(T codecInfo);
  }
}
