package w5;

/**
 * Stand-in for the obfuscated name of ExoPlayer's Format (a final class): the code names
 * it only as a listener parameter type.
 */
public final class o0_2 {
}
