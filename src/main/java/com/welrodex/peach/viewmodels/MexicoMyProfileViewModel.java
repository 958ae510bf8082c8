/*
 * Loads the current user once, in the constructor, and publishes it for the profile screen through
 * LiveData along with its profile URL and a loading flag. Each public LiveData without a mutable
 * prefix is the same object as its mutable partner, so a write through either one reaches
 * observers. setLoading drives the flag, and inputText starts empty.
 */
package com.welrodex.peach.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrodex.peach.datamodel.MexicoUser;

import app.data.user.MexicoUserRepository;
import app.data.user.ProfileRepository;
import app.data.user.UserSaveDelegate;

public final class MexicoMyProfileViewModel extends ViewModel {
    public final UserSaveDelegate userRepository;
    public final ProfileRepository tracker;
    public final Context context;

    public final MutableLiveData<MexicoUser> mutableUserData;
    public final MutableLiveData<MexicoUser> userData;
    public MutableLiveData<String> mutableProfileUrl;
    public final MutableLiveData<String> profileUrl;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loading;
    /**
     * The name being typed while the profile is edited; saving is offered only for a non-blank
     * name.
     */
    public final MutableLiveData<String> inputText;


    public MexicoMyProfileViewModel(
            UserSaveDelegate userRepository,
            ProfileRepository tracker,
            Context context) {
        super();
        this.userRepository = userRepository;
        this.tracker = tracker;
        this.context = context;
        this.mutableUserData = new MutableLiveData<>(new MexicoUser());
        this.userData = this.mutableUserData;
        this.profileUrl = this.mutableProfileUrl = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
        this.loading = this.loadingState;
        this.inputText = new MutableLiveData<>("");

        // LiveData.setValue asserts the main thread, so this constructor must run there. The
        // loaded user must also be non-null, because getProfileUrl is called on it.
        final MexicoUser user = ((MexicoUserRepository) userRepository).loadCurrentUser(context);
        userData.setValue(user);
        final String url = user.getProfileUrl();
        // A missing URL is stored as an empty string, so observers of profileUrl never get null
        // from this step.
        mutableProfileUrl.setValue(url == null ? "" : url);
    }

    public final void setLoading(boolean value) {
        loadingState.setValue(value);
    }
}
