package u7;

import com.google.android.exoplayer2.video.VideoSize;

/** Stand-in for the obfuscated name of ExoPlayer's VideoSize (a final class): holds the real VideoSize. */
public final class q {
  public final VideoSize size;

  public q(VideoSize size) {
    this.size = size;
  }
}
