package id3;

/**
 * Stand-in for ExoPlayer's Id3Decoder under the adapters' name: its FramePredicate is the
 * real one, whose evaluate the code implements as matchesHeader.
 */
public final class Id3Decoder {
  public interface FramePredicate
      extends com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate {
    boolean matchesHeader(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return matchesHeader(majorVersion, id0, id1, id2, id3);
    }
  }
}
