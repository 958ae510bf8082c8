/*
 * Counts down three minutes once a second while the rate sheet is open. On each tick it writes the
 * time left into the skip button's label, and when it finishes it enables the button and gives it
 * the skip text. Each callback reads the button through sheet.binding, so a null binding turns
 * that callback into a no-op.
 */
package app.rating;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import v3.RateBottomSheetBinding;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class WaitCountDownTimer extends CountDownTimer {
  public final RateBottomSheet sheet;

  public WaitCountDownTimer(RateBottomSheet sheet) {
    // 180000 ms is three minutes in total, with onTick called about every 1000 ms.
    super(180000L, 1000L);
    this.sheet = sheet;
  }

  @Override
  public final void onFinish() {
    View skipButton;
    RateBottomSheetBinding binding = sheet.binding;
    if (binding != null) {
      skipButton = binding.skipButton;
    } else {
      skipButton = null;
    }
    if (skipButton != null) {
      skipButton.setEnabled(true);
    }

    TextView textView = null;
    RateBottomSheetBinding binding2 = sheet.binding;
    if (binding2 != null) {
      textView = binding2.skipButton;
    }
    if (textView != null) {
      // The wait label is replaced by the plain skip text once the button becomes usable.
      textView.setText(sheet.getString(R.string.mexico_action_skip));
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    TextView textView;
    RateBottomSheetBinding binding = sheet.binding;
    if (binding != null) {
      textView = binding.skipButton;
    } else {
      textView = null;
    }
    if (textView != null) {
      Object[] args = new Object[1];
      // Trace: 125400 ms gives 125 seconds, so the seconds part is 125 % 60 = 5, padded to "05".
      // The minutes part is 125 / 60 = 2, padded to "02", and the label argument becomes "02:05".
      long seconds = millisUntilFinished / 1000;
      String secondsText = String.valueOf(seconds % 60);
      // Pads to two digits so single-digit values still show as mm:ss.
      while (secondsText.length() < 2) {
        secondsText = "0" + secondsText;
      }
      String minutesText = String.valueOf(seconds / 60 % 60);
      while (minutesText.length() < 2) {
        minutesText = "0" + minutesText;
      }
      args[0] = minutesText + ":" + secondsText;
      textView.setText(sheet.getString(R.string.label_wait, args));
    }
  }
}
