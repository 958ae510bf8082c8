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

import viewmodels.coroutines.LoadState;
import viewmodels.coroutines.UserLabelCoroutine;

/**
 * Receives the location result for MexicoLocationFragment and saves or labels the user.
 */
public final class LocationConsumer implements b9.f_2 {
    public final MexicoLocationFragment fragment;

    @Override
    public final void b(Object obj) {
        MexicoLocationFragment fragment = this.fragment;
        Location location = (Location) obj;
        int i = MexicoLocationFragment.MODE_DEFAULT;
        // The loading state is cleared first, so neither branch leaves it showing.
        fragment.setLoading(false);
        MexicoUser user = fragment.getViewModel().getUser();
        user.setLocation(location);
        MexicoAcceptTosViewModel model = fragment.getViewModel();
        LoadState done = LoadState.STATE_DONE;
        Location userLocation = user.getLocation();
        // A null result reaches this branch through setLocation and getLocation.
        if (userLocation != null) {
            // With a location, the labeling coroutine gets both the location and the user.
            f4.b_2.m(t2_2.z(model), null, 0, new UserLabelCoroutine(model, userLocation, user, null), 3);
        } else {
            // Without a location the user is saved right away as a native user
            user.setType(UserType.NATIVE);
            user.setShowRate(Boolean.FALSE);
            MexicoUserRepository repository = model.repository;
            Context context = model.context;
            ((UserSaveDelegate) repository).saveUser(context, user);
            // STATE_DONE is posted only after the save call returns.
            model.state.j(done);
        }
    }

    public LocationConsumer(MexicoLocationFragment mexicoLocationFragment) {
        this.fragment = mexicoLocationFragment;
    }
}
