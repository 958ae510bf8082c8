/*
 * Keeps the Context and the user delegate for account creation; it holds no LiveData and defines
 * no methods of its own, so it only carries these two references.
 */
package com.welrodex.peach.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.user.UserSaveDelegate;

public final class MexicoCreateAccountViewModel extends ViewModel {
    public final Context context;
    public final UserSaveDelegate userRepository;

    public MexicoCreateAccountViewModel(Context context, UserSaveDelegate userRepository) {
        this.context = context;
        this.userRepository = userRepository;
    }
}
