/*
 * Tests the rating sheet that appears when a native user with rating switched on makes the like
 * that reaches the rate trigger. startNativeUserAtSwipe4 stores a user with four swipes, so the
 * single like in rateTrigger is the one that shows the sheet. One test waits out the skip
 * countdown by advancing the paused main looper's clock. The other routes the in-app review bind
 * to StoreReviewService, a local Binder that answers the review request as the store's service
 * would.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import app.data.user.MexicoUserRepository;
import app.rating.RateBottomSheet;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public class RateTest extends PeachTestCase {
  /** Likes the card that reaches the native rate trigger (5) and returns the sheet it shows. */
  private static RateBottomSheet rateTrigger(MexicoMainActivity activity) {
    tap(activity, R.id.likeButton);
    // The sheet is looked up in the child fragment manager of the screen shown now, under the tag
    // RateDialog; the result is null if no sheet is shown.
    return (RateBottomSheet) screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog");
  }

  private static MexicoMainActivity startNativeUserAtSwipe4() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    user.setShowRate(true);
    // Four stored swipes make the single like in rateTrigger the fifth, the one that shows the
    // sheet.
    user.setSwipeCount(4);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    return startMain();
  }

  @Test public void skipWaitsThreeMinutesThenCloses() {
    MexicoMainActivity activity = startNativeUserAtSwipe4();
    RateBottomSheet sheet = rateTrigger(activity);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.rate_layout).getVisibility());
    TextView skip = sheet.getDialog().findViewById(R.id.skipButton);
    assertFalse(skip.isEnabled());
    // The countdown starts near three minutes; the pattern allows both 03:xx and 02:xx because the
    // first tick may already have run.
    assertTrue(skip.getText().toString().matches("Wait 0[23]:[0-5][0-9]"));
    // idleFor advances the main looper's clock by 90 s and runs the timers that fall due; 3:00
    // minus 90 s leaves about 1:30, hence 01:2x or 01:3x.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
    assertTrue(skip.getText().toString().matches("Wait 01:[23][0-9]"));
    assertFalse(skip.isEnabled());
    // Another 91 s goes past the three-minute mark (90 + 91 = 181 s), so the button turns into an
    // enabled "Skip".
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
    assertTrue(skip.isEnabled());
    assertEquals("Skip", skip.getText().toString());
    skip.performClick();
    idle();
    assertNull(screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog"));

    // After the sheet closes, a dislike leaves the rate layout hidden and the bottom navigation
    // shown.
    tap(activity, R.id.dislikeButton);
    assertEquals(View.GONE, activity.findViewById(R.id.rate_layout).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
  }

  /**
   * Stand-in for the store's in-app review service: it answers a request for a package with the
   * review flow's confirmation intent, a no-op flow for a package the store did not install.
   */
  static final class StoreReviewService extends Binder {
    /**
     * The package named in the last request, kept so the test can check which app's review was
     * asked for.
     */
    String askedFor;

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // enforceInterface checks the token the client wrote; the reads after it must follow the
      // client's write order: the package name, a presence int with an optional Bundle, then the
      // callback binder.
      data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
      askedFor = data.readString();
      // The Bundle is read only to step past it in the parcel; its content is not used.
      if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data);
      IBinder callback = data.readStrongBinder();
      Bundle answer = new Bundle();
      answer.putParcelable("confirmation_intent", PendingIntent.getActivity(context(), 0,
          new Intent("com.google.android.finsky.REVIEW").setPackage("com.android.vending"),
          PendingIntent.FLAG_IMMUTABLE));
      // The flow is marked as a no-op unless the store package installed the asked package.
      answer.putBoolean("is_review_no_op",
          !"com.android.vending".equals(context().getPackageManager().getInstallerPackageName(askedFor)));
      Parcel out = Parcel.obtain();
      out.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
      // Writes 1 as the presence marker before the Bundle, the same shape as the request's Bundle
      // read on the way in.
      out.writeInt(1);
      answer.writeToParcel(out, 0);
      // Sends the answer to the callback one way, so no reply parcel is needed.
      callback.transact(2, out, null, IBinder.FLAG_ONEWAY);
      out.recycle();
      return true;
    }
  }

  @Test public void rateAsksTheStoreForTheReviewFlowAndCloses() {
    // Registers the store's review service with the package manager and binds its intent to the
    // local Binder, so the review request in the app reaches StoreReviewService.
    Intent bind = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
    ComponentName service = new ComponentName("com.android.vending",
        "com.google.android.finsky.inappreviewservice.InAppReviewService");
    Shadows.shadowOf(context().getPackageManager()).addServiceIfNotPresent(service);
    Shadows.shadowOf(context().getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
    StoreReviewService store = new StoreReviewService();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, service, store);

    MexicoMainActivity activity = startNativeUserAtSwipe4();
    RateBottomSheet sheet = rateTrigger(activity);
    sheet.getDialog().findViewById(R.id.rateButton).performClick();
    idle();
    // The store was asked about this app's own package name.
    assertEquals(context().getPackageName(), store.askedFor);
    assertNull(screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog"));
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
  }
}
