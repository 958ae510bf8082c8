package app.bundle;

import android.view.View;

import app.rating.ListDialogFragment;

import v3.DialogListBinding;

/**
 * Runnable posted by the dating screens; kind picks what it does with target. Kind 2 is posted by
 * ListDialogFragment once it has placed its window beside the anchor, and makes the list visible.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ListDialogFragment fragment = (ListDialogFragment) target;
            DialogListBinding binding = fragment.binding;
            if (binding != null) {
                binding.root.setVisibility(View.VISIBLE);
            }
        }
    }
}
