/*
 * Describes navigation from the start screen to account creation, with the user as its only
 * argument under the key user. Equality and the hash depend only on that user, so two actions for
 * equal users compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrodex.peach.datamodel.MexicoUser
import java.io.Serializable
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

class StartToCreateAccountAction(val user: MexicoUser) : NavDirections {
    override fun getActionId(): Int = R.id.action_startFragment_to_createAccountFragment

    override fun toString(): String = "ActionStartFragmentToCreateAccountFragment(user=$user)"

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on MexicoUser's declared class, so every instance takes the same branch:
        // Parcelable wins when both interfaces apply, and a class implementing neither makes this
        // throw.
        if (Parcelable::class.java.isAssignableFrom(MexicoUser::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MexicoUser::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${MexicoUser::class.java.name} must implement Parcelable or" +
                        " Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StartToCreateAccountAction -> false
        this.user != other.user -> false
        else -> true
    }

    /**
     * Matches equals, which compares only user.
     */
    override fun hashCode(): Int = user.hashCode()
}
