/*
 * No-argument function object bound to a profile fragment; g() does all its work through the
 * fragment's MexicoMyProfileViewModel and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import android.content.Context;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.fragments.MexicoMyProfileFragment;
import com.welrodex.peach.viewmodels.MexicoMyProfileViewModel;

import app.data.user.CardDeckStore;
import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;

public final class ResetProfileAction extends mg.l_2 implements lg.a_2 {
   public final MexicoMyProfileFragment fragment;

   // Clears stored data and replaces the saved and shown user with an empty one
   @Override
   public final Object g() {
      MexicoMyProfileFragment owner = this.fragment;
      int unused = MexicoMyProfileFragment.NONE;
      MexicoMyProfileViewModel viewModel = owner.getViewModel();
      ((CardDeckStore) viewModel.tracker).clear();
      // Declared as UserSaveDelegate but cast to MexicoUserRepository below, so any other
      // implementation throws ClassCastException.
      UserSaveDelegate userRepository = viewModel.userRepository;
      Context context = viewModel.context;
      // Two distinct empty users are made: this one goes to the repository with the view model's
      // context, and a second is set on mutableUserData.
      MexicoUser user = new MexicoUser();
      ((MexicoUserRepository) userRepository).saveCurrentUser(context, user);
      viewModel.mutableUserData
         .setValue(new MexicoUser());
      return Unit.INSTANCE;
   }

   public ResetProfileAction(MexicoMyProfileFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
