/*
 * Exercises MexicoLoginFragment from the start screen. A login with a username and password walks
 * the view model's loginState through IDLE, RUNNING, SUCCESS and back to IDLE. It then opens the
 * terms screen with arguments marking that it came from login. A login without a password toasts
 * an error and stays put. Back from the terms screen returns to login, while back from login
 * returns to the start screen.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AgreeTermsFragmentArgs;

import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoAgreeTermsFragment;
import com.welrodex.peach.fragments.MexicoLoginFragment;
import com.welrodex.peach.fragments.MexicoStartFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import state.LoginState;

public class LoginTest extends PeachTestCase {
  @Test public void loginRunsAndOpensAgreeTermsFromLogin() {
    MexicoMainActivity activity = startMain();
    // The start screen's login button leads to the form, and the same id is then tapped on the
    // form itself to submit.
    tap(activity, R.id.login_button);
    MexicoLoginFragment login = (MexicoLoginFragment) screen(activity);
    List<LoginState> states = new ArrayList<>();
    // observeForever needs no lifecycle owner and hands over the current value at once, which is
    // why the list starts with IDLE.
    login.getViewModel().loginState.observeForever(states::add);
    login.binding.usernameInput.setText("ana");
    login.binding.passwordInput.setText("secret");
    tap(activity, R.id.login_button);

    assertEquals(Arrays.asList(LoginState.IDLE, LoginState.RUNNING, LoginState.SUCCESS, LoginState.IDLE), states);
    Fragment agree = screen(activity);
    assertTrue(agree instanceof MexicoAgreeTermsFragment);
    AgreeTermsFragmentArgs args = AgreeTermsFragmentArgs.fromBundle(agree.requireArguments());
    // The terms screen learns through its navigation arguments that it was reached from login and
    // with a NATIVE user.
    assertTrue(args.fromLogin);
    assertEquals(UserType.NATIVE, args.user.getType());
  }

  @Test public void backFromAgreeTermsStaysOnLogin() {
    MexicoMainActivity activity = startMain();
    tap(activity, R.id.login_button);
    MexicoLoginFragment login = (MexicoLoginFragment) screen(activity);
    login.binding.usernameInput.setText("ana");
    login.binding.passwordInput.setText("secret");
    tap(activity, R.id.login_button);
    assertTrue(screen(activity) instanceof MexicoAgreeTermsFragment);

    tap(activity, R.id.back_button);
    assertTrue(screen(activity) instanceof MexicoLoginFragment);
  }

  @Test public void failedLoginToastsAndBackReturns() {
    MexicoMainActivity activity = startMain();
    tap(activity, R.id.login_button);
    MexicoLoginFragment login = (MexicoLoginFragment) screen(activity);
    login.binding.usernameInput.setText("ana");
    // Only the username is filled, so submitting must fail.
    tap(activity, R.id.login_button);

    assertEquals(context().getString(R.string.login_error_message), ShadowToast.getTextOfLatestToast());
    // The progress bar must be hidden again once the failure is reported.
    assertEquals(View.GONE, login.binding.pbLoading.getVisibility());
    assertSame(login, screen(activity));
    // Back from the failed form reaches the start screen, unlike back from the terms screen, which
    // stops at login.
    tap(activity, R.id.back_button);
    assertTrue(screen(activity) instanceof MexicoStartFragment);
  }
}
