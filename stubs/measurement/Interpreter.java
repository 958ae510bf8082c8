package measurement;

/**
 * Stand-in for play-services-measurement's internal script interpreter (obfuscated). The values
 * handed to it here are already evaluated (literals, arrays, functions), so each evaluates to
 * itself.
 */
public class Interpreter {
  public Value evaluate(Value value) {
    return value;
  }
}
