package app.rating;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Runs once the review request task completes. On success it starts the review flow with the
 * returned ReviewInfo; on failure it dismisses the sheet.
 */
public final class ReviewFlowListener implements OnCompleteListener {
  public final Task request;
  public final RateBottomSheet sheet;
  public final com.google.android.play.core.review.b_2 manager;

  public ReviewFlowListener(Task request, RateBottomSheet sheet, com.google.android.play.core.review.b_2 manager) {
    this.request = request;
    this.sheet = sheet;
    this.manager = manager;
  }

  @Override
  public final void onComplete(Task task) {
    // request is the same task this listener is registered on, so this checks the outcome that
    // triggered the call.
    if (request.isSuccessful()) {
      FragmentActivity activity = sheet.getActivity();
      // With no activity, nothing further runs and the sheet is not dismissed.
      if (activity != null) {
        Task flow = manager.a(activity, (ReviewInfo) task.getResult());
        flow.addOnCompleteListener(new ReviewDoneListener(sheet));
      }
    } else {
      sheet.dismiss();
    }
  }
}
