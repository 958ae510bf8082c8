/*
 * Gives typed access to the notes list screen: its toolbar, list and create button under a
 * CoordinatorLayout top view. bind, the only factory here, takes an already inflated top view,
 * searches beneath it for the three views in order and constructs the binding only when all three
 * are present.
 */
package org.qosp.notes.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of fragment_main, the notes list with the button that creates a note.
 */
public final class FragmentMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerMain;
    public final FloatingActionButton fabCreateNote;

    public FragmentMainBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView recyclerMain, FloatingActionButton fabCreateNote) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerMain = recyclerMain;
        this.fabCreateNote = fabCreateNote;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentMainBinding bind(View root) {
        // Order matters only for the error: with the toolbar and the fab both missing, the toolbar
        // is reported.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerMain = ViewBindings.findChildViewById(root, R.id.recycler_main);
        if (recyclerMain == null) {
            throw new NullPointerException("Missing required view with ID: recycler_main");
        }
        // The found view is cast to FloatingActionButton on assignment, so a view of another type
        // under this id throws ClassCastException.
        FloatingActionButton fabCreateNote = ViewBindings.findChildViewById(root, R.id.fab_create_note);
        if (fabCreateNote == null) {
            throw new NullPointerException("Missing required view with ID: fab_create_note");
        }
        // The top view must be a CoordinatorLayout here, not a LinearLayout, or the cast throws
        // ClassCastException.
        return new FragmentMainBinding((CoordinatorLayout) root, toolbar, recyclerMain, fabCreateNote);
    }
}
