package codec;

import java.util.regex.Pattern;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil under the adapters' name (its score provider
 * and profile pattern are private): the same pattern, and the score interface.
 */
public final class CodecUtil {
  public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

  public interface ScoreProvider {
    int getScore(Object codecInfo);
  }
}
