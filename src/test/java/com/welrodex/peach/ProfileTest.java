/*
 * Tests of the main app's chat, profile and account screens, started with a stored native user
 * named Ana, aged 25, and driven by taps as a person would. startAna saves that user through
 * MexicoUserRepository before startMain, because the activity reads the stored user as it starts.
 * Each test then checks which fragment the nav host shows, view visibility, toasts and what the
 * repository holds afterwards. save fills both profile inputs and taps save, so the same helper
 * drives both the rejected and the accepted edits.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.data.user.MexicoUserRepository;

import com.canhub.cropper.CropImageActivity;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.welrodex.peach.fragments.MexicoChatFragment;
import com.welrodex.peach.fragments.MexicoStartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public class ProfileTest extends PeachTestCase {
  /**
   * The user must be saved before startMain: saving it after the activity is up would leave the
   * screens showing whatever was stored at start.
   */
  private static MexicoMainActivity startAna() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    user.setName("Ana");
    user.setAge(25);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    return startMain();
  }

  private static String text(MexicoMainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void save(MexicoMainActivity activity, String name, String age) {
    ((EditText) activity.findViewById(R.id.name_input)).setText(name);
    ((EditText) activity.findViewById(R.id.age_input)).setText(age);
    tap(activity, R.id.tv_save);
  }

  @Test public void chatSearchGoesBackToTheCards() {
    MexicoMainActivity activity = startAna();
    // The tapped view's id is the chat destination's id, and the tap moves the nav host to
    // MexicoChatFragment, as the next line checks.
    tap(activity, R.id.chatFragment);
    assertTrue(screen(activity) instanceof MexicoChatFragment);
    tap(activity, R.id.search_button);
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
  }

  @Test public void profileShowsEditsAndDeletesTheAccount() {
    MexicoMainActivity activity = startAna();
    tap(activity, R.id.myProfileFragment);
    // The header joins name and age with two spaces, so "Ana" and 25 read "Ana  25".
    assertEquals("Ana  25", text(activity, R.id.name_age_text));
    assertEquals("Ana", text(activity, R.id.name_text));
    assertEquals("25", text(activity, R.id.age_text));

    tap(activity, R.id.edit_button);
    assertEquals(View.GONE, activity.findViewById(R.id.ll_top).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_save).getVisibility());
    // An empty name with a valid age is rejected, and so is a valid name with an empty age; both
    // give the same toast.
    save(activity, "", "30");
    assertEquals("Please enter a valid name and an age of 18 or more", ShadowToast.getTextOfLatestToast());
    // Clears the recorded toast so the next check sees only the toast from the second rejected
    // save and not the one left by the first.
    ShadowToast.reset();
    save(activity, "Bea", "");
    assertEquals("Please enter a valid name and an age of 18 or more", ShadowToast.getTextOfLatestToast());
    // Neither rejected save reached the repository: the stored name is still the one from
    // startAna.
    assertEquals("Ana", new MexicoUserRepository().loadCurrentUser(context()).getName());
    save(activity, "Bea", "30");
    assertEquals("Bea  30", text(activity, R.id.name_age_text));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_top).getVisibility());
    // The accepted save stores the age as an Integer, so it is compared with Integer.valueOf(30)
    // and not with the primitive 30.
    MexicoUser stored = new MexicoUserRepository().loadCurrentUser(context());
    assertEquals("Bea", stored.getName());
    assertEquals(Integer.valueOf(30), stored.getAge());

    tap(activity, R.id.delete_account_button);
    // press looks for the label "Yes" among the latest dialog's three button slots and clicks that
    // one.
    press("Yes");
    // Deleting leaves a stored user whose type is NONE rather than no user, removes the "cards"
    // preference and returns to the start screen with the bottom navigation hidden.
    assertEquals(UserType.NONE, new MexicoUserRepository().loadCurrentUser(context()).getType());
    assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).contains("cards"));
    assertTrue(screen(activity) instanceof MexicoStartFragment);
    assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.get_started_button).getVisibility());
  }

  @Test public void pictureIsPickedAndCroppedWithTheImageCropper() throws Exception {
    MexicoMainActivity activity = startAna();
    tap(activity, R.id.myProfileFragment);
    tap(activity, R.id.profile_image_view);
    // Tapping the picture starts the cropper for a result; the cropper is then built from that
    // same intent, so its answer can be routed back to this request.
    Intent toCropper = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper).setup().get();
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    idle();
    Intent toGallery = Shadows.shadowOf(cropper).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, toGallery.getAction());
    // The host has no GL for the cropper's own decoding: it finishes as it does after a crop
    Uri cropped = Uri.parse("content://" + context().getPackageName() + ".cropper.fileprovider/cache/cropped.jpg");
    cropper.setResult(cropped, null, 1);
    // Hands the cropper's result code and intent back to the main activity under the original
    // request intent, so it arrives as a real crop's answer would.
    Shadows.shadowOf(activity).receiveResult(toCropper, Shadows.shadowOf(cropper).getResultCode(),
        Shadows.shadowOf(cropper).getResultIntent());
    idle();
    // The picture is stored only through an edit and save round; the saved profile URL is the
    // cropped content URI as a string.
    tap(activity, R.id.edit_button);
    tap(activity, R.id.tv_save);
    assertEquals(cropped.toString(), new MexicoUserRepository().loadCurrentUser(context()).getProfileUrl());
  }
}
