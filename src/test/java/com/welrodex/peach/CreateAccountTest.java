/*
 * Drives the account form of MexicoMainActivity under Robolectric through the PeachTestCase
 * helpers and checks its two outcomes. A filled form saves a NATIVE user and moves on to the terms
 * screen. A missing name or age shows a toast, keeps the form and saves nothing. The saved user is
 * read back through a fresh MexicoUserRepository, so the checks see what was stored rather than
 * what a screen holds.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.data.user.MexicoUserRepository;

import com.welrodex.peach.datamodel.Gender;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoAgreeTermsFragment;
import com.welrodex.peach.fragments.MexicoCreateAccountFragment;
import com.welrodex.peach.fragments.MexicoStartFragment;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CreateAccountTest extends PeachTestCase {
  @Test public void getStartedSavesTheAccountAndOpensAgreeTerms() {
    MexicoMainActivity activity = startMain();
    createAccount(activity);
    assertTrue(screen(activity) instanceof MexicoAgreeTermsFragment);
    MexicoUser user = new MexicoUserRepository().loadCurrentUser(context());
    assertEquals(UserType.NATIVE, user.getType());
    assertEquals("Ana", user.getName());
    assertEquals(Integer.valueOf(25), user.getAge());
    assertEquals(Gender.MALE, user.getGender());
  }

  @Test public void emptyNameOrAgeIsRefusedAndBackReturns() {
    MexicoMainActivity activity = startMain();
    tap(activity, R.id.get_started_button);
    MexicoCreateAccountFragment form = (MexicoCreateAccountFragment) screen(activity);
    String refusal = context().getString(R.string.please_enter_valid_name_age);

    form.binding.ageEditText.setText("25");
    // Only the age is filled, so the name check must refuse.
    tap(activity, R.id.continue_button);
    assertEquals(refusal, ShadowToast.getTextOfLatestToast());

    // Resetting clears the first toast, so the next assertion can only pass on a new refusal.
    ShadowToast.reset();
    form.binding.nameEditText.setText("Ana");
    form.binding.ageEditText.setText("");
    tap(activity, R.id.continue_button);
    assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    assertSame(form, screen(activity));
    // NONE shows that neither refused attempt stored a user.
    assertEquals(UserType.NONE, new MexicoUserRepository().loadCurrentUser(context()).getType());

    tap(activity, R.id.back_button);
    assertTrue(screen(activity) instanceof MexicoStartFragment);
  }
}
