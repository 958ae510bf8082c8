package measurement;

/**
 * Stand-in for the error result of play-services-measurement's internal script interpreter
 * (obfuscated): the code only tests whether a value is one.
 */
public abstract class ErrorValue extends Value {
}
