/*
 * Describes navigation from the login screen to the terms screen, carrying a user and a fromLogin
 * flag that is always true. getArguments packs both values into a Bundle. equals and hashCode
 * compare the same two values, so two actions for equal users are interchangeable.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrodex.peach.datamodel.MexicoUser
import java.io.Serializable
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

class LoginToAgreeTermsAction(
    val user: MexicoUser
) : NavDirections {
    val fromLogin: Boolean = true
    override fun getActionId(): Int = R.id.action_loginFragment_to_agreeTermsFragment

    override fun toString(): String = "ActionLoginFragmentToAgreeTermsFragment(user=$user, fromLogin=$fromLogin)"

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable; a class implementing neither makes this throw.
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
        result.putBoolean("fromLogin", this.fromLogin)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LoginToAgreeTermsAction -> false
        this.user != other.user -> false
        this.fromLogin != other.fromLogin -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        // For a user hash of 10 the result is 10 * 31 + 1 = 311.
        result = result * 31 + if (fromLogin) 1 else 0
        return result
    }
}
