/*
 * Routes clicks from several screens through one listener: the constructor stores an action code
 * and a target, and onClick uses the code to pick a branch that casts the target to the type that
 * branch expects. The code and the target must match, or the cast throws ClassCastException.
 * RateBottomSheet wires its rate button here with code 0. That branch calls back into the sheet's
 * requestReview, openPlayStore and dismiss, and it updates the sheet's tapCount.
 */
package app.rating;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.FragmentActivity;

import bj.NoteExtensions;
import c0.ActivityPermissions;
import selection.SelectionBackHandlerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sj.TagsAdapter;
import app.di.MexicoUtilsKt;
import app.navigation.NoOpAction;
import app.navigation.ResetProfileAction;

import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoAgreeTermsFragment;
import com.welrodex.peach.fragments.MexicoLocationFragment;
import com.welrodex.peach.fragments.MexicoLoginFragment;
import com.welrodex.peach.fragments.MexicoMyProfileFragment;
import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.qosp.notes.data.model.Note;
import org.qosp.notes.ui.editor.EditorFragment;
import org.qosp.notes.ui.settings.SettingsFragment;
import org.qosp.notes.ui.tags.TagsFragment;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Branch selector: 0 through 7 each have their own case, and every other value falls into the
   * default TagsFragment branch.
   */
  public final int action;
  /**
   * Kept as Object because each branch casts it to a different type: a RateBottomSheet, fragments,
   * or a Kotlin Function0.
   */
  public final Object target;

  public ActionClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        RateBottomSheet sheet = (RateBottomSheet) target;
        // 1: store page, 2: in-app review, 3: in-app review on the first tap, store page afterwards
        int mode = (int) rc.c_2.getInstance().c("mexico_rate_or_wait_config");
        // Mode 1 skips the inner checks and drops straight to openPlayStore. Modes 2 and 3 are
        // resolved inside this block.
        if (mode != 1) {
          if (mode == 2) {
            sheet.requestReview();
            break;
          }
          if (mode != 3) {
            break;
          }
          // Trace for mode 3: the first tap sees tapCount 0, requests a review and raises tapCount
          // to 1. The second tap sees 1, leaves this block and opens the store.
          if (sheet.tapCount == 0) {
            sheet.requestReview();
            sheet.tapCount++;
            break;
          }
        }
        // Reached only for mode 1, or for mode 3 after the first tap. The sheet is dismissed only
        // on this path or by the review listeners.
        sheet.openPlayStore();
        sheet.dismiss();
        break;
      }
      case 1: {
        MexicoAgreeTermsFragment fragment = (MexicoAgreeTermsFragment) target;
        // A user of type WEBVIEW is sent to the web view, and every other type goes to the next
        // screen.
        if (((MexicoAcceptTosViewModel) fragment.viewModel.getValue()).fetchUser().getType() == UserType.WEBVIEW) {
          fragment.showWebView();
        } else {
          fragment.showNextScreen();
        }
        break;
      }
      case 2: {
        MexicoLocationFragment fragment = (MexicoLocationFragment) target;
        Context context = fragment.getContext();
        Integer permissionState;
        if (context != null) {
          // checkSelfPermission returns an int that is boxed here, so the null case below can
          // stand for a missing context.
          permissionState = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        } else {
          permissionState = null;
        }
        // No context gives a null state, which is handled like a denial. A state of 0 is
        // PERMISSION_GRANTED, and only that goes on to requestLocation.
        if (permissionState == null || permissionState.intValue() != 0) {
          Boolean showRationale = null;
          FragmentActivity activity = fragment.getActivity();
          if (activity != null) {
            showRationale = BuildCompat.isAtLeastT()
                || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_COARSE_LOCATION")
                ? ActivityPermissions.Api23.shouldShowRequestPermissionRationale(activity,
                    "android.permission.ACCESS_COARSE_LOCATION")
                : false;
          }
          if (Boolean.TRUE.equals(showRationale)) {
            // The request goes out only while the fragment is attached to an activity. The result
            // is reported under locationPermissionRequestCode.
            if (fragment.getActivity() != null) {
              fragment.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, fragment.locationPermissionRequestCode);
            }
          } else if (fragment.getActivity() != null) {
            fragment.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, fragment.locationPermissionRequestCode);
          }
        } else {
          // Reached only when the coarse-location check returned PERMISSION_GRANTED.
          fragment.requestLocation();
        }
        break;
      }
      case 3: {
        MexicoLoginFragment fragment = (MexicoLoginFragment) target;
        // Returns to the previous destination of the navigation graph that hosts this fragment.
        NavHostFragment.findNavController(fragment).popBackStack();
        break;
      }
      case 4: {
        MexicoMyProfileFragment fragment = (MexicoMyProfileFragment) target;
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // dialog is never built without a host.
        FragmentActivity activity = fragment.requireActivity();
        String title = fragment.getString(R.string.delete_account_title);
        String negative = fragment.getString(R.string.action_no);
        String positive = fragment.getString(R.string.action_yes);
        // The negative label is passed before the positive one. NoOpAction pairs with "no" and
        // ResetProfileAction with "yes", so the argument order matters.
        MexicoUtilsKt.showConfirmDialog(activity, title, negative, positive, NoOpAction.INSTANCE,
            new ResetProfileAction(fragment));
        break;
      }
      case 5: {
        // The callback's return value is ignored; only its side effects matter.
        Function0 onBackPressedHandler = (Function0) target;
        onBackPressedHandler.invoke();
        break;
      }
      case 6: {
        EditorFragment fragment = (EditorFragment) target;
        Note note = fragment.noteData.note;
        // An editor with no loaded note ignores the click.
        if (note != null) {
          NoteExtensions.handleNote(fragment, note);
        }
        break;
      }
      case 7:
        SettingsFragment.handleClick((SettingsFragment) target);
        break;
      // Every code other than 0 through 7 lands here. An unexpected code with a target that is not
      // a TagsFragment fails at the cast.
      default: {
        TagsFragment fragment = (TagsFragment) target;
        // The returned Function1 is applied to the fragment's current adapter straight away, not
        // stored.
        Function1 adapterBinder = SelectionBackHandlerKt.createBackPressHandler(fragment);
        TagsAdapter adapter = fragment.adapter;
        adapterBinder.invoke(adapter);
        break;
      }
    }
  }
}
