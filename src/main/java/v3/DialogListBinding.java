package v3;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_list; ListDialogFragment looks the list up.
 */
public final class DialogListBinding {
    public final FrameLayout root;
    public final RecyclerView recycler;

    public DialogListBinding(FrameLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }
}
