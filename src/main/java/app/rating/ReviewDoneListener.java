package app.rating;

import b9.ConfigTask;
import b9.OnCompleteListener;

public final class ReviewDoneListener implements OnCompleteListener {
  public final RateBottomSheet sheet;

  public ReviewDoneListener(RateBottomSheet sheet) {
    this.sheet = sheet;
  }

  /**
   * Calls u0 whether the review flow succeeds or fails.
   */
  @Override
  public final void onComplete(ConfigTask task) {
    sheet.u0();
  }
}
