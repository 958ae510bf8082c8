/*
 * Carries one required navigation argument, a MexicoUser stored under the key user. fromBundle
 * rebuilds it and fails fast in three cases: the key is absent, the type cannot be stored in a
 * bundle, or the stored value is null. Equality and hashing depend only on that user.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrodex.peach.datamodel.MexicoUser;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountFragmentArgs implements androidx.navigation.NavArgs {
    public final MexicoUser user;

    public CreateAccountFragmentArgs(MexicoUser user) {
        this.user = user;
    }

    public static final CreateAccountFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can restore the custom user type.
        bundle.setClassLoader(CreateAccountFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        // A bundle can only carry Parcelable or Serializable values, so any other type is rejected
        // before the cast.
        if (!Parcelable.class.isAssignableFrom(MexicoUser.class)
                && !Serializable.class.isAssignableFrom(MexicoUser.class)) {
            throw new UnsupportedOperationException(MexicoUser.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key can be present with a null value, hence the separate null check after the read.
        MexicoUser user = (MexicoUser) bundle.get("user");
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        return new CreateAccountFragmentArgs(user);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAccountFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((CreateAccountFragmentArgs) other).user);
    }

    @Override
    public final int hashCode() {
        // Relies on user being non-null, which fromBundle guarantees but the public constructor
        // does not check.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "MexicoCreateAccountFragmentArgs(user=" + this.user + ')';
    }
}
