package n9;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Stand-in for the obfuscated name of com.google.android.material.dialog.MaterialAlertDialogBuilder
 * (material), as the code calls it: e is setSingleChoiceItems, d is setPositiveButton,
 * a() is show(); a is the builder's parameter block (f message, i and j the negative button's text
 * and listener, m cancelable), applied when the dialog is shown. Each hands on to the real builder.
 */
public class b_2 extends MaterialAlertDialogBuilder {
  public final Params a = new Params();

  public b_2(Context context, int overrideThemeResId) {
    super(context, overrideThemeResId);
  }

  @Override
  public b_2 setTitle(CharSequence title) {
    super.setTitle(title);
    return this;
  }

  public b_2 e(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
    setSingleChoiceItems(items, checkedItem, listener);
    return this;
  }

  public b_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
    setPositiveButton(text, listener);
    return this;
  }

  public AlertDialog a() {
    if (a.f != null) {
      setMessage(a.f);
    }
    if (a.i != null) {
      setNegativeButton(a.i, a.j);
    }
    setCancelable(a.m);
    return show();
  }

  /** The fields the code sets directly on the builder's parameters. */
  public static final class Params {
    public CharSequence f;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
  }
}
