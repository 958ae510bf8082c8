package org.qosp.notes.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Added to each view lifecycle of a fragment that uses a ViewBindingDelegate: the binding holds the
 * old views, so it is cleared when they are destroyed and made again from the next view.
 */
public final class BindingClearObserver implements DefaultLifecycleObserver {
    public final ViewBindingDelegate<?> delegate;

    public BindingClearObserver(ViewBindingDelegate<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }
}
