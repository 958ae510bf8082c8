/*
 * Gives typed access to the archive screen's toolbar and list. Only bind is offered, so the caller
 * inflates the layout itself and passes its top view; bind searches beneath it and builds the
 * binding only when both views are found.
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
 * View binding of fragment_archive, the archived notes.
 */
public final class FragmentArchiveBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerArchive;

    public FragmentArchiveBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView recyclerArchive) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerArchive = recyclerArchive;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentArchiveBinding bind(View root) {
        // The toolbar is looked up first, so a layout missing both views reports toolbar.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerArchive = ViewBindings.findChildViewById(root, R.id.recycler_archive);
        if (recyclerArchive == null) {
            throw new NullPointerException("Missing required view with ID: recycler_archive");
        }
        // The top view must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentArchiveBinding((LinearLayout) root, toolbar, recyclerArchive);
    }
}
