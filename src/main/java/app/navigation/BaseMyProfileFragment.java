/*
 * Wires the profile fragment into Hilt: on first attach it wraps the host context, fetches the
 * component from b() and calls inject6 on it through MyProfileEntryPoint. getContext and layout
 * inflation then use the wrapper.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welrodex.peach.fragments.MexicoMyProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseMyProfileFragment extends Fragment implements jf.b_2 {

   /**
    * Built on first attach; getContext returns it rather than the raw host context.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Set once with the wrapper; true keeps getContext returning the wrapper after the host context
    * is cleared.
    */
   public boolean contextFixNeeded;
   public volatile FragmentComponentManager componentManager;
   /**
    * Lock object for the creation of componentManager in b().
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Fragment.onAttach(Activity) only marks the call as made
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Runs before initContextWrapper so it checks the wrapper left from an earlier attach
      // against the activity now attaching.
      j4.k_2.b(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!injected) {
         injected = true;
         // The component must implement MyProfileEntryPoint and this must be a
         // MexicoMyProfileFragment, or the casts throw ClassCastException.
         MyProfileEntryPoint entryPoint = (MyProfileEntryPoint) this.b();
         MexicoMyProfileFragment fragment = (MexicoMyProfileFragment) this;
         entryPoint.inject6();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here see a context wrapper tied to this fragment.
      LayoutInflater wrapped = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return wrapped;
   }

   @Override
   public final Object b() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked under componentLock so concurrent first calls build only one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // super.getContext keeps this from recursing through the getContext override.
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixNeeded = ff.a_2.a(super.getContext());
      }

   }

   public BaseMyProfileFragment() {
   }

   public BaseMyProfileFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // The flag shared with the Activity overload keeps inject6 to one call.
      if (!injected) {
         injected = true;
         MyProfileEntryPoint entryPoint = (MyProfileEntryPoint) this.b();
         MexicoMyProfileFragment fragment = (MexicoMyProfileFragment) this;
         entryPoint.inject6();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return hf.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null before the first attach, when there is no host context and contextFixNeeded
      // is still false.
      if (super.getContext() == null && !this.contextFixNeeded) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

}
