/*
 * Gives typed access to one task line: a done checkbox and an editable text. bind, the only
 * factory, takes the line's inflated top view, finds both views beneath it and builds the binding
 * only when both are present.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of item_task, one line of a list note.
 */
public final class ItemTaskBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkDone;
    public final EditText editTextTask;

    public ItemTaskBinding(LinearLayout root, CheckBox checkDone, EditText editTextTask) {
        this.root = root;
        this.checkDone = checkDone;
        this.editTextTask = editTextTask;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static ItemTaskBinding bind(View root) {
        // Looked up first, so check_done is named when both views are missing.
        CheckBox checkDone = ViewBindings.findChildViewById(root, R.id.check_done);
        if (checkDone == null) {
            throw new NullPointerException("Missing required view with ID: check_done");
        }
        EditText editTextTask = ViewBindings.findChildViewById(root, R.id.edit_text_task);
        if (editTextTask == null) {
            throw new NullPointerException("Missing required view with ID: edit_text_task");
        }
        // The line's top view must be a LinearLayout for this cast.
        return new ItemTaskBinding((LinearLayout) root, checkDone, editTextTask);
    }
}
