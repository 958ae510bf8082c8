/*
 * Click listener for the profile screen: kind 0 turns on the view model's loading state, and any
 * other kind launches the image cropper.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welrodex.peach.fragments.MexicoMyProfileFragment;

public final class MyProfileClickListener implements View.OnClickListener {

   public final int kind;
   public final MexicoMyProfileFragment fragment;

   @Override
   public final void onClick(View it) {
      switch (this.kind) {
         // Listed first, yet taken only when kind is not 0, for example 1 or -1; its break stops a
         // fall-through into case 0.
         default: {
            MexicoMyProfileFragment owner = this.fragment;
            int unused = MexicoMyProfileFragment.NONE;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.launchImageCropper();
            break;
         }
         case 0: {
            MexicoMyProfileFragment owner = this.fragment;
            int unused = MexicoMyProfileFragment.NONE;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getViewModel().setLoading(true);
         }
      }

   }

   public MyProfileClickListener(MexicoMyProfileFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
