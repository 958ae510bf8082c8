/*
 * Gives typed access to the tags screen's toolbar and list. The caller inflates the layout and
 * passes its top view to bind, the only factory, which finds both views beneath it and builds the
 * binding only once both are found.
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
 * View binding of fragment_tags, the list of tags.
 */
public final class FragmentTagsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerTags;

    public FragmentTagsBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView recyclerTags) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerTags = recyclerTags;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentTagsBinding bind(View root) {
        // Checked first, so toolbar is named when both views are missing.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerTags = ViewBindings.findChildViewById(root, R.id.recycler_tags);
        if (recyclerTags == null) {
            throw new NullPointerException("Missing required view with ID: recycler_tags");
        }
        // The top view has to be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentTagsBinding((LinearLayout) root, toolbar, recyclerTags);
    }
}
