/*
 * A navigation action to the agree-terms screen that carries a MexicoUser and a fromLogin flag.
 * b() supplies the action id and a() packs both values into the arguments bundle.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.welrodex.peach.datamodel.MexicoUser
import java.io.Serializable
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

data class CreateAccountToAgreeTermsAction(
    val user: MexicoUser,
    val fromLogin: Boolean
  ) : q1.q {
    override fun b(): Int {
      return R.id.action_createAccountFragment_to_agreeTermsFragment
    }

    override fun a(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. The check runs on the declared class, not on the instance.
      if (Parcelable::class.java.isAssignableFrom(MexicoUser::class.java)) {
        result.putParcelable("user", (user as Parcelable))
      } else if (Serializable::class.java.isAssignableFrom(MexicoUser::class.java)) {
        result.putSerializable("user", (user as Serializable))
      } else {
        // Arguments cannot be built without one of these interfaces, so the call fails instead of
        // dropping the user.
        throw UnsupportedOperationException(
          MexicoUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      result.putBoolean("fromLogin", fromLogin)
      return result
    }

    override fun toString(): String {
      return "ActionCreateAccountFragmentToAgreeTermsFragment(user=" + user + ", fromLogin=" + fromLogin + ")"
    }
  }
