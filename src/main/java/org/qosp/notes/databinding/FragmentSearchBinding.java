/*
 * Gives typed access to the search screen: toolbar, query field and result list. bind, the only
 * factory, receives the inflated layout's top view and looks up the three views beneath it in that
 * order. It constructs the binding once all three are found, so the query field and the list can
 * be used without null checks.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of fragment_search: the query field and the notes that match it.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final EditText editTextSearch;
    public final RecyclerView recyclerSearch;

    public FragmentSearchBinding(LinearLayout root, MaterialToolbar toolbar, EditText editTextSearch, RecyclerView recyclerSearch) {
        this.root = root;
        this.toolbar = toolbar;
        this.editTextSearch = editTextSearch;
        this.recyclerSearch = recyclerSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentSearchBinding bind(View root) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        // Assigning to EditText casts the found view, so a view of another type with this id
        // throws ClassCastException rather than the NullPointerException below.
        EditText editTextSearch = ViewBindings.findChildViewById(root, R.id.edit_text_search);
        if (editTextSearch == null) {
            throw new NullPointerException("Missing required view with ID: edit_text_search");
        }
        RecyclerView recyclerSearch = ViewBindings.findChildViewById(root, R.id.recycler_search);
        if (recyclerSearch == null) {
            throw new NullPointerException("Missing required view with ID: recycler_search");
        }
        // The top view itself must be a LinearLayout.
        return new FragmentSearchBinding((LinearLayout) root, toolbar, editTextSearch, recyclerSearch);
    }
}
