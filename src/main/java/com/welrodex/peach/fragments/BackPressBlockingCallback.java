package com.welrodex.peach.fragments;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled back callback whose handling does nothing.
 */
public final class BackPressBlockingCallback extends OnBackPressedCallback {


    public BackPressBlockingCallback() {
        // Enabled from creation, so it handles presses as soon as it is registered.
        super(true);
    }


    /**
     * Intentionally empty, so the press is consumed.
     */
    @Override
    public final void handleOnBackPressed() {
    }

}
