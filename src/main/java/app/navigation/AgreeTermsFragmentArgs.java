/*
 * Holds the navigation arguments for the agree-terms screen: a required non-null MexicoUser and an
 * optional fromLogin flag. fromBundle rebuilds them from a Bundle, and equals and hashCode both
 * use the two fields, so two instances with equal values match.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrodex.peach.datamodel.MexicoUser;

import java.io.Serializable;

public final class AgreeTermsFragmentArgs implements androidx.navigation.NavArgs {

   public final MexicoUser user;
   public final boolean fromLogin;

   @Override
   public final String toString() {
      return "MexicoAgreeTermsFragmentArgs(user=" + this.user + ", fromLogin=" + this.fromLogin + ')';
   }

   public AgreeTermsFragmentArgs(MexicoUser user, boolean fromLogin) {
      this.user = user;
      this.fromLogin = fromLogin;
   }

   public static final AgreeTermsFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting this class's loader lets the Bundle unmarshal the MexicoUser it holds.
      bundle.setClassLoader(AgreeTermsFragmentArgs.class.getClassLoader());
      MexicoUser user;
      if (!bundle.containsKey("user")) {
         throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
      } else {
         // Guard on the argument type: a Bundle can only carry the user when MexicoUser is
         // Parcelable or Serializable.
         if (!Parcelable.class.isAssignableFrom(MexicoUser.class) && !Serializable.class.isAssignableFrom(MexicoUser.class)) {
            throw new UnsupportedOperationException(MexicoUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            user = (MexicoUser) bundle.get("user");
            if (user == null) {
               throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            } else {
               // fromLogin is optional and stays false when the key is absent.
               boolean fromLogin = false;
               if (bundle.containsKey("fromLogin")) {
                  fromLogin = bundle.getBoolean("fromLogin");
               }
               return new AgreeTermsFragmentArgs(user, fromLogin);
            }
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AgreeTermsFragmentArgs)) {
         return false;
      } else {
         AgreeTermsFragmentArgs other = (AgreeTermsFragmentArgs) o;
         // Intrinsics.areEqual treats two null users as equal and otherwise defers to user.equals.
         return !Intrinsics.areEqual(this.user, other.user)
            ? false
            : this.fromLogin == other.fromLogin;
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null user; fromBundle rejects a null one before construction.
      int result = this.user.hashCode();
      result = result * 31;
      int fromLoginValue = this.fromLogin ? 1 : 0;
      // Adds 1 for true and 0 for false, so a user hash of 7 gives 7*31+1 = 218 with fromLogin
      // true and 217 with it false.
      result += fromLoginValue != 0 ? 1 : fromLoginValue;
      return result;
   }
}
