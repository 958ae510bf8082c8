/**
 * Stand-in for an unidentified outside callback interface (root package, no served artifact has it
 * under a usable name): c(state) receives the state a dialog hands back on confirm.
 */
public interface _a {
  void c(Object state);
}
