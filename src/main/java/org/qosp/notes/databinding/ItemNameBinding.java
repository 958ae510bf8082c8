package org.qosp.notes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_name, one row of the tags and notebooks lists: the name alone.
 */
public final class ItemNameBinding implements ViewBinding {
    public final TextView root;

    public ItemNameBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    /** The row is the name's TextView itself. */
    public static ItemNameBinding bind(View root) {
        return new ItemNameBinding((TextView) root);
    }
}
