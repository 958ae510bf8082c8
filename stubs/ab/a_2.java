package ab;

/**
 * Stand-in for the obfuscated name of firebase-abt's AbtException (not on the class path): the
 * failure of an A/B testing experiment update.
 */
public class a_2 extends Exception {
}
