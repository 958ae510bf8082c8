package v3;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * View binding of list_dialog_item, one row of the list dialog; OptionsAdapter looks the text up.
 */
public final class ItemOptionBinding {
    public final FrameLayout root;
    public final TextView itemText;
    /** The kind the adapter passes; 0 for a row of the list dialog. */
    public final int kind;

    public ItemOptionBinding(FrameLayout root, TextView itemText, int kind) {
        this.root = root;
        this.itemText = itemText;
        this.kind = kind;
    }
}
