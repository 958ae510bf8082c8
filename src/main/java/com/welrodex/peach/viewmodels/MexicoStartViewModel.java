/*
 * Backs the start screen with LiveData for the user, the user type, a loading flag and a dispatch
 * channel. Each is exposed through a read alias that is the same object as its mutable field. The
 * constructor seeds them with null, UserType.NONE, false and null, then loads the current user
 * into the plain field currentUser, which does not feed userData.
 */
package com.welrodex.peach.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;

import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;

public final class MexicoStartViewModel extends ViewModel {
    public final Context context;
    public final UserSaveDelegate userRepository;
    public MutableLiveData<MexicoUser> mutableUserData;
    public final MutableLiveData<MexicoUser> userData;
    public final MutableLiveData<UserType> mutableUserTypeData;
    public final MutableLiveData<UserType> userTypeData;
    public final MutableLiveData<Boolean> mutableLoadingData;
    public final MutableLiveData<Boolean> loadingData;
    /**
     * Carries a newly started user to the start screen, which opens account creation with it. It
     * holds null once that is done.
     */
    public final MutableLiveData<MexicoUser> mutableDispatchEvents;
    public final MutableLiveData<MexicoUser> dispatchEvents;
    public MexicoUser currentUser;


    public MexicoStartViewModel(Context context,
                                UserSaveDelegate userRepository) {
        super();
        this.context = context;
        this.userRepository = userRepository;
        this.mutableUserData = new MutableLiveData<>(null);
        this.userData = this.mutableUserData;
        this.mutableUserTypeData = new MutableLiveData<>(UserType.NONE);
        this.userTypeData = this.mutableUserTypeData;
        this.mutableLoadingData = new MutableLiveData<>(false);
        this.loadingData = this.mutableLoadingData;
        this.mutableDispatchEvents = new MutableLiveData<>(null);
        this.dispatchEvents = this.mutableDispatchEvents;
        // This runs once per ViewModel instance, so currentUser holds the user stored at creation
        // and does not update on its own. The delegate must be a MexicoUserRepository, or the cast
        // throws.
        currentUser = ((MexicoUserRepository) userRepository).loadCurrentUser(context);
    }
}
