package app.data.user;

import android.content.Context;

import com.welrodex.peach.datamodel.MexicoUser;

/**
 * Stores the app's user. The view models hold their user store under this type.
 */
public interface UserSaveDelegate {
    void saveUser(Context context, MexicoUser user);
}
