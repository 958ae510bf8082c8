/*
 * Gives typed access to the notebook management screen's toolbar and list. The caller inflates the
 * layout and passes its top view to bind, the only factory, which finds both views beneath that
 * top view and builds the binding only when neither is missing.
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
 * View binding of fragment_manage_notebooks, the list of notebooks.
 */
public final class FragmentManageNotebooksBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerNotebooks;

    public FragmentManageNotebooksBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView recyclerNotebooks) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerNotebooks = recyclerNotebooks;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentManageNotebooksBinding bind(View root) {
        // Toolbar is checked first, so if both views are missing only toolbar is named.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerNotebooks = ViewBindings.findChildViewById(root, R.id.recycler_notebooks);
        if (recyclerNotebooks == null) {
            throw new NullPointerException("Missing required view with ID: recycler_notebooks");
        }
        // Throws ClassCastException if the top view is not a LinearLayout.
        return new FragmentManageNotebooksBinding((LinearLayout) root, toolbar, recyclerNotebooks);
    }
}
