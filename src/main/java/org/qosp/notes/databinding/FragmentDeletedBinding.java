/*
 * Gives typed access to the bin screen's toolbar and list of deleted notes. There is no inflate
 * method: the caller inflates the layout and passes its top view to bind, which searches beneath
 * it and builds the binding only once both views are found.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of fragment_deleted, the notes in the bin.
 */
public final class FragmentDeletedBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerDeleted;

    public FragmentDeletedBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView recyclerDeleted) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerDeleted = recyclerDeleted;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentDeletedBinding bind(View root) {
        // Lookups run toolbar first, so when both views are absent the exception names toolbar
        // only.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerDeleted = ViewBindings.findChildViewById(root, R.id.recycler_deleted);
        if (recyclerDeleted == null) {
            throw new NullPointerException("Missing required view with ID: recycler_deleted");
        }
        // Casting throws ClassCastException unless the top view is a LinearLayout.
        return new FragmentDeletedBinding((LinearLayout) root, toolbar, recyclerDeleted);
    }
}
