package dialogs;

import android.content.DialogInterface;

/**
 * The "done" button of the settings choice dialogs: closes the dialog.
 */
public final class DoneClickListener implements DialogInterface.OnClickListener {
    public static final DoneClickListener INSTANCE = new DoneClickListener();

    private DoneClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
