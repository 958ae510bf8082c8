package z5;

/**
 * Stand-in for the obfuscated name of ExoPlayer's DecoderCounters (a final class): the
 * code names it only as a listener parameter type.
 */
public final class d_2 {
}
