package app.rating;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewDoneListener implements OnCompleteListener {
  public final RateBottomSheet sheet;

  public ReviewDoneListener(RateBottomSheet sheet) {
    this.sheet = sheet;
  }

  /**
   * Dismisses the sheet whether the review flow succeeds or fails.
   */
  @Override
  public final void onComplete(Task task) {
    sheet.dismiss();
  }
}
