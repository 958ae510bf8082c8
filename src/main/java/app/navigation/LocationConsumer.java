/*
 * Receives a Location through b(Object), hides the fragment's progress indicator and stores the
 * location on the view model's user. If the user then reports a location, the work goes on in a
 * UserLabelCoroutine started through f4.b_2.m. If not, the user is marked native, has showRate
 * turned off and is saved through the repository, and the model's state moves to done.
 */
package app.navigation;

import android.content.Context;
import android.location.Location;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoLocationFragment;
import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel;

import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;

import app.core.t2_2;

import state.TosState;
import viewmodels.coroutines.UserLabelCoroutine;

public final class LocationConsumer implements b9.f_2 {
    public final MexicoLocationFragment fragment;

    @Override
    public final void b(Object obj) {
        MexicoLocationFragment fragment = this.fragment;
        // The cast is unchecked, so any object other than a Location throws ClassCastException.
        Location location = (Location) obj;
        fragment.setProgressVisible(false);
        MexicoUser user = fragment.getViewModel().fetchUser();
        user.setLocation(location);
        MexicoAcceptTosViewModel model = fragment.getViewModel();
        TosState done = TosState.STATE_DONE;
        // The branch tests the location as read back from the user after setLocation, not obj
        // itself.
        Location userLocation = user.getLocation();
        if (userLocation != null) {
            f4.b_2.m(t2_2.z(model), null, 0, new UserLabelCoroutine(model, userLocation, user, null), 3);
        } else {
            // Without a location the user is saved right away as a native user
            user.setType(UserType.NATIVE);
            user.setShowRate(Boolean.FALSE);
            MexicoUserRepository repository = (MexicoUserRepository) model.userRepository;
            Context context = model.context;
            ((UserSaveDelegate) repository).saveUser(context, user);
            // In this branch the state becomes done at once, right after the save call returns.
            model.state.setValue(done);
        }
    }

    public LocationConsumer(MexicoLocationFragment mexicoLocationFragment) {
        this.fragment = mexicoLocationFragment;
    }
}
