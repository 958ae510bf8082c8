/*
 * Holds the terms-of-service screen's dependencies and its TosState, which starts at STATE_IDLE
 * and is exposed through state, the same LiveData object as mutableState. fetchUser reads the
 * current user from the user delegate, which it first casts to MexicoUserRepository.
 */
package com.welrodex.peach.viewmodels;

import state.TosState;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrodex.peach.datamodel.MexicoUser;

import app.data.user.MexicoUserRepository;
import app.data.user.ProfileRepository;
import app.data.user.UserSaveDelegate;

public final class MexicoAcceptTosViewModel extends ViewModel {
    public final Context context;
    public final UserSaveDelegate userRepository;
    public final ProfileRepository consentStore;
    public final MutableLiveData<TosState> mutableState;
    public final MutableLiveData<TosState> state;

    public MexicoAcceptTosViewModel(
            Context context,
            UserSaveDelegate userRepository,
            ProfileRepository consentStore) {
        super();
        this.context = context;
        this.userRepository = userRepository;
        this.consentStore = consentStore;
        this.mutableState = new MutableLiveData<>(TosState.STATE_IDLE);
        this.state = this.mutableState;
    }

    public final MexicoUser fetchUser() {
        // The delegate must be a MexicoUserRepository at runtime, or this cast throws
        // ClassCastException.
        return ((MexicoUserRepository) userRepository).loadCurrentUser(context);
    }
}
