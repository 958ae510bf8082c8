package observers;

import androidx.lifecycle.Observer;

import com.welrodex.peach.fragments.MexicoLocationFragment;

import state.TosState;

/**
 * Observer of a fragment's view model; kind says which fragment target is. Kind 2 is the location
 * screen: once its state is STATE_DONE (the user is saved or labelled) the loading layout goes
 * and the notification step follows.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FragmentObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 2) {
            MexicoLocationFragment fragment = (MexicoLocationFragment) target;
            if (value == TosState.STATE_DONE) {
                fragment.setProgressVisible(false);
                fragment.checkNotificationPermission();
            }
        }
    }
}
