package bj;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for an unidentified outside dialog class (no served artifact has it under a usable
 * name): K0() is the state it hands to its callback on confirm, left to the dialog that extends it.
 */
public abstract class a_2 extends DialogFragment {
  public abstract Object K0();
}
