package org.qosp.notes.ui.common.recycler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import selection.SelectableListAdapter;

/**
 * Added to each view lifecycle of the fragment a selection adapter is attached to: the adapter
 * keeps the RecyclerView to find holders by item ID, so it lets go of it when the view is
 * destroyed.
 */
public final class RecyclerViewReleaseObserver implements DefaultLifecycleObserver {
    public final SelectableListAdapter<?, ?> adapter;

    public RecyclerViewReleaseObserver(SelectableListAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        adapter.recyclerView = null;
    }
}
