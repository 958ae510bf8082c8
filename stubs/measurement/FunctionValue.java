package measurement;

import java.util.List;

/**
 * Stand-in for a function of play-services-measurement's internal script interpreter
 * (obfuscated): called with the interpreter and its arguments, it runs its body.
 */
public final class FunctionValue extends Value {
  public interface Body {
    Value run(Interpreter interpreter, List<Value> arguments);
  }

  public final String name;
  private final Body body;

  public FunctionValue(String name, Body body) {
    this.name = name;
    this.body = body;
  }

  public Value call(Interpreter interpreter, List<Value> arguments) {
    return body.run(interpreter, arguments);
  }

  @Override public boolean asBoolean() {
    return true;
  }

  @Override public String asString() {
    return "function " + name + "() { [native code] }";
  }
}
