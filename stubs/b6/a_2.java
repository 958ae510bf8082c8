package b6;

/**
 * Stand-in for the obfuscated name of ExoPlayer's BinarySearchSeeker (exoplayer-extractor), whose
 * timestamp converter (BinarySearchSeeker.SeekTimestampConverter) is protected there: d_2.a(timeUs)
 * maps a seek time to the target value searched for.
 */
public final class a_2 {
  public interface d_2 {
    long a(long timeUs);
  }
}
