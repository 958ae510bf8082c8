package app.data.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welrodex.peach.datamodel.MexicoUser;

/**
 * Keeps the one user of the app as JSON in the default shared preferences. With nothing stored
 * (a first run, or after the account was deleted) the user is an empty MexicoUser of type NONE.
 */
public final class MexicoUserRepository implements UserSaveDelegate {
    public final String currentUserKey = "current_user";

    public MexicoUserRepository() {
    }

    /**
     * Never returns null; each call reads a new object from storage.
     */
    public final MexicoUser loadCurrentUser(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(currentUserKey, null);
        if (json != null) {
            try {
                MexicoUser user = new Gson().fromJson(json, MexicoUser.class);
                if (user != null) {
                    return user;
                }
            } catch (JsonParseException e) {
                // An unreadable entry counts as no user
            }
        }
        return new MexicoUser();
    }

    public final MexicoUser getUser(Context context) {
        return loadCurrentUser(context);
    }

    public final void saveCurrentUser(Context context, MexicoUser user) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(currentUserKey, new Gson().toJson(user)).apply();
    }

    @Override
    public final void saveUser(Context context, MexicoUser user) {
        saveCurrentUser(context, user);
    }
}
