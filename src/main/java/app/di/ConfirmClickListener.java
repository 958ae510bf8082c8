/*
 * Dialog button listener whose behavior is picked by kind: 0 dismisses and runs a stored callback,
 * and any other value navigates from a notebook dialog to the notebook management screen.
 */
package app.di;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import dialogs.NotebookSelectDialog;

import kotlin.jvm.functions.Function0;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public ConfirmClickListener(Object context, int clickAction) {
        this.kind = clickAction;
        this.payload = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // payload must be a Function0 here; any other type throws ClassCastException.
                Function0 action2 = (Function0) payload;
                Intrinsics.checkNotNullParameter(action2, "$action2");
                // The dialog is dismissed before the callback runs.
                dialog.dismiss();
                action2.invoke();

                break;
            default:
                f4.b_2.o(NavHostFragment.findNavController((NotebookSelectDialog) payload),
                        R.id.fragment_manage_notebooks, null, 14);
        }
    }

    public final int kind;
    public final Object payload;
}
