package w5;

/**
 * Stand-in for the obfuscated name of ExoPlayer's ExoPlayerImplInternal (exoplayer-core). The
 * code lists its playback-info listener (e_2) among the interfaces of a merged class but
 * implements no method of it, so e_2 declares none.
 */
public final class l0_2 {
  public interface e_2 {
  }
}
