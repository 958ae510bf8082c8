/*
 * An AndroidViewModel bound to the Application for photo onboarding; it declares no fields or
 * methods, so its only state is what AndroidViewModel holds.
 */
package com.welrodex.peach.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.user.UserSaveDelegate;

public final class MexicoPhotoBoardingViewModel extends AndroidViewModel {

    public MexicoPhotoBoardingViewModel(
            Application application,
            UserSaveDelegate userRepository) {
        super(application);
        new MutableLiveData<>();
    }

}
