package app.callback;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import app.navigation.StartToCreateAccountAction;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.fragments.MexicoStartFragment;

/**
 * Observer of a screen's events; kind says which fragment target is. Kind 4 is the start screen:
 * a newly started user opens the create-account screen, once.
 */
public final class DispatchCallback implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 4) {
            MexicoStartFragment fragment = (MexicoStartFragment) target;
            if (value != null) {
                // Cleared first, so coming back to the start screen does not open the form again
                fragment.getViewModel().mutableDispatchEvents.setValue(null);
                NavHostFragment.findNavController(fragment).navigate(new StartToCreateAccountAction((MexicoUser) value));
            }
        }
    }
}
