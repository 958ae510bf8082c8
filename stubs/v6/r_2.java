package v6;

/**
 * Stand-in for the obfuscated name of ExoPlayer's MediaLoadData (a final class): the code
 * names it only as a listener parameter type.
 */
public final class r_2 {
}
