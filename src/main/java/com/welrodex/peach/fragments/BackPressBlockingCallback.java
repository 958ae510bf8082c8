package com.welrodex.peach.fragments;

import androidx.activity.j_2;

/**
 * Enabled back callback whose handling does nothing.
 */
public final class BackPressBlockingCallback extends j_2 {


    public BackPressBlockingCallback() {
        // Enabled from creation, so it handles presses as soon as it is registered.
        super(true);
    }


    /**
     * Intentionally empty, so the press is consumed.
     */
    @Override
    public final void a() {
    }

}
