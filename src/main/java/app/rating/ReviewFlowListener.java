package app.rating;

import androidx.fragment.app.s_2;

import b9.ConfigTask;
import b9.OnCompleteListener;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Runs once the review request task completes. On success it starts the review flow with the
 * returned ReviewInfo; on failure it calls u0 on the sheet.
 */
public final class ReviewFlowListener implements OnCompleteListener {
  public final ConfigTask request;
  public final RateBottomSheet sheet;
  public final com.google.android.play.core.review.b_2 manager;

  public ReviewFlowListener(ConfigTask request, RateBottomSheet sheet, com.google.android.play.core.review.b_2 manager) {
    this.request = request;
    this.sheet = sheet;
    this.manager = manager;
  }

  @Override
  public final void onComplete(ConfigTask task) {
    // request is the same task this listener is registered on, so this checks the outcome that
    // triggered the call.
    if (request.isSuccessful()) {
      s_2 activity = sheet.n();
      // With no activity, nothing further runs and u0 is not called.
      if (activity != null) {
        ConfigTask flow = manager.a(activity, (ReviewInfo) task.getResult());
        flow.addOnCompleteListener(new ReviewDoneListener(sheet));
      }
    } else {
      sheet.u0();
    }
  }
}
