package codec;

/** Stand-in for ExoPlayer's MediaCodecInfo under the adapters' name: the codec's name. */
public final class CodecInfo {
  public final String name;

  public CodecInfo(String name) {
    this.name = name;
  }
}
