package u7;

/**
 * Stand-in for the obfuscated name of ExoPlayer's VideoSize (a final class): the code
 * names it only as a listener parameter type.
 */
public final class q {
}
