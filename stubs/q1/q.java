package q1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Stand-in for the obfuscated name of androidx.navigation.NavDirections (navigation-common): the
 * code implements it as a() (the arguments) and b() (the action id); the real getters
 * hand on to them.
 */
public interface q extends NavDirections {
  Bundle a();

  int b();

  @Override
  default Bundle getArguments() {
    return a();
  }

  @Override
  default int getActionId() {
    return b();
  }
}
