/*
 * Dialog click handler whose behaviour is fixed by kind at construction. The three shared
 * instances cover kinds 0 and 1, which both dismiss the dialog, and kind 2, which returns without
 * dismissing it.
 */
package app.navigation;

import android.content.DialogInterface;


import dialogs.DialogOwner;

import kotlin.reflect.KProperty;

import org.qosp.notes.ui.deleted.DeletedFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DELETED_DISMISS = new DismissClickListener(1);
    public static final DismissClickListener DEFAULT_DISMISS = new DismissClickListener(2);
    public static final DismissClickListener LOCATION_DISMISS = new DismissClickListener(0);
    /**
     * 0 and 1 dismiss the dialog; any other value falls to the default branch, which leaves it
     * open.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // The clicked index is never consulted; only kind decides what happens.
        switch (this.kind) {
            case 0:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    KProperty<Object>[] properties = DeletedFragment.delegatedProperties;
                    dialogInterface.dismiss();
                    return;
                }
            default:
                {
                    int i = DialogOwner.MODE_DEFAULT;
                    return;
                }
        }
    }

    public DismissClickListener(int i) {
        this.kind = i;
    }
}
