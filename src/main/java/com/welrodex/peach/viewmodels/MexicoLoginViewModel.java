/*
 * Holds the login screen's LoginState, starting at IDLE, and checks whether both credential fields
 * hold text. loginState and mutableLoginState are the same object once the constructor ends, but
 * neither field is final, so reassigning one later would separate them.
 */
package com.welrodex.peach.viewmodels;

import state.LoginState;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import text.StringUtils;

import app.data.user.UserSaveDelegate;

public final class MexicoLoginViewModel extends ViewModel {
    public final Context context;
    public final UserSaveDelegate userRepository;
    public MutableLiveData<LoginState> mutableLoginState;
    public MutableLiveData<LoginState> loginState;

    public MexicoLoginViewModel(
            Context context,
            UserSaveDelegate userRepository) {
        super();
        this.context = context;
        this.userRepository = userRepository;
        this.mutableLoginState = new MutableLiveData<>(LoginState.IDLE);
        this.loginState = this.mutableLoginState;
    }

    /**
     * True only when StringUtils.isBlank rejects neither the login nor the password.
     */
    public final boolean areFieldsFilled(String login, String password) {
        return !StringUtils.isBlank(login) &&
                !StringUtils.isBlank(password);
    }

}
