/*
 * Shows a rating prompt as a bottom sheet that the user cannot dismiss by tapping outside or
 * pressing back. The skip button stays disabled until a WaitCountDownTimer finishes. The rate
 * button hands off to ActionClickListener code 0, which reads tapCount and calls requestReview or
 * openPlayStore. requestReview builds an in-app review request on a ServiceConnector. Its task
 * goes to ReviewFlowListener, which either dismisses the sheet on failure or launches the review
 * flow and dismisses through ReviewDoneListener. onDestroyView cancels the timer so it stops
 * writing to the skip button after the view is gone.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Tasks;

import ia.PlayStoreUnavailableException;
import ia.RequestReviewCall;
import ia.ReviewService;
import ja.ExecuteCallRunnable;
import ja.PlayCoreLogger;
import ja.RemovePendingSourceListener;
import ja.ServiceConnector;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import v3.RateBottomSheetBinding;

public final class RateBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

  /**
   * Null until onCreateView has checked every required view. The timer reads it on each tick.
   */
  public RateBottomSheetBinding binding;
  /**
   * Read and raised only by ActionClickListener for config mode 3; only whether it is zero
   * matters.
   */
  public int tapCount = 0;
  /**
   * Created anew in each onCreateView and cleared in onDestroyView.
   */
  public WaitCountDownTimer waitTimer;

  public final void openPlayStore() {
    String packageName = requireActivity().getPackageName();
    try {
      requireActivity().startActivity(new Intent(
          "android.intent.action.VIEW",
          Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException unused) {
      requireActivity().startActivity(new Intent(
          "android.intent.action.VIEW", Uri.parse("https://play.google.com/store/" +
          "apps/details?id=" + packageName)));
    }
  }

  public final void requestReview() {
    Context context = requireContext();
    // The application context is preferred, and requireContext() is used only if that returns
    // null.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      context = applicationContext;
    }
    com.google.android.play.core.review.b_2 manager = new com.google.android.play.core.review.b_2(new ReviewService(context));
    ReviewService service = manager.a;
    PlayCoreLogger logger = ReviewService.logger;
    logger.log("requestInAppReview (%s)", service.packageName);
    Task request;
    // With no connection the request fails at once as a failed Task holding
    // PlayStoreUnavailableException. The error is logged only if the PlayCore tag is loggable at
    // level 6, Log.ERROR.
    if (service.connection == null) {
      Object[] objArr = new Object[0];
      if (Log.isLoggable("PlayCore", 6)) {
        Log.e("PlayCore", PlayCoreLogger.format(logger.tag,
            "Play Store app is either not installed or not the official version", objArr));
      }
      request = Tasks.forException(new PlayStoreUnavailableException());
    } else {
      // The same completion source is passed twice to RequestReviewCall and is also returned as
      // the request task, so whichever side completes it resolves the request.
      TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
      ServiceConnector connector = service.connection;
      RequestReviewCall call = new RequestReviewCall(service, taskCompletionSource, taskCompletionSource);
      // The source is added to pendingSources under connector.lock before the call is posted. A
      // RemovePendingSourceListener is attached to its task in the same locked step.
      synchronized (connector.lock) {
        connector.pendingSources.add(taskCompletionSource);
        taskCompletionSource.getTask().addOnCompleteListener(new RemovePendingSourceListener(connector, taskCompletionSource));
      }
      synchronized (connector.lock) {
        // getAndIncrement returns the count before it is raised. The first request sees 0 and logs
        // nothing; a second sees 1 and logs the debug line if level 3, Log.DEBUG, is enabled.
        int andIncrement = connector.connectionCount.getAndIncrement();
        if (andIncrement > 0) {
          PlayCoreLogger connectorLogger = connector.logger;
          Object[] objArr2 = new Object[0];
          if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.tag,
                "Already connected to the service.", objArr2));
          }
        }
      }
      // The call runs later on the connector's handler. The task taken on the next line completes
      // only after that.
      connector.handler().post(new ExecuteCallRunnable(connector, taskCompletionSource, call));
      request = taskCompletionSource.getTask();
    }

    // Both branches end here, so even a request that failed because the Play Store is missing
    // reaches ReviewFlowListener and dismisses the sheet.
    request.addOnCompleteListener(new ReviewFlowListener(request, this, manager));
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                      Bundle bundle) {
    TextView textView;
    Dialog dialog;
    ConstraintLayout constraintLayout;
    // The layout is inflated with no parent and not attached; the returned root becomes the
    // sheet's content.
    View inflate = layoutInflater.inflate(R.layout.rate_bottom_sheet, null, false);

    // i always holds the ID being checked, so when a lookup fails the exception below names that
    // view. For example, a missing skipButton leaves i at R.id.skipButton.
    int i = R.id.app_logo;
    AppCompatImageView image = ViewBindings.findChildViewById(inflate, R.id.app_logo);
    if (image != null) {
      i = R.id.line;
      if (ViewBindings.findChildViewById(inflate, i) != null) {
        i = R.id.playstore_logo;
        if (ViewBindings.findChildViewById(inflate, i) != null) {
          i = R.id.rateButton;
          AppCompatButton button = ViewBindings.findChildViewById(inflate, i);
          if (button != null) {
            i = R.id.skipButton;
            AppCompatButton button2 = ViewBindings.findChildViewById(inflate, i);
            if (button2 != null) {
              i = R.id.stars_icon;
              if (ViewBindings.findChildViewById(inflate, i) != null) {
                i = R.id.subtitle;
                if (ViewBindings.findChildViewById(inflate, i) != null) {
                  i = R.id.title;
                  if (ViewBindings.findChildViewById(inflate, i) != null) {
                    // Only the two buttons are kept. The logo, line, stars and text views only
                    // have to exist.
                    binding = new RateBottomSheetBinding(
                        (ConstraintLayout) inflate, button, button2);
                    waitTimer = new WaitCountDownTimer(this);

                    RateBottomSheetBinding rateBottomSheetBinding = binding;
                    if (rateBottomSheetBinding != null) {
                      textView = rateBottomSheetBinding.skipButton;
                    } else {
                      textView = null;
                    }
                    if (textView != null) {
                      // Skip stays disabled until WaitCountDownTimer.onFinish enables it again.
                      textView.setEnabled(false);
                    }

                    CountDownTimer countDownTimer2 = waitTimer;
                    if (countDownTimer2 != null) {
                      countDownTimer2.start();
                    }

                    if (rateBottomSheetBinding != null) {
                      AppCompatButton rateBtn = rateBottomSheetBinding.rateButton;
                      if (rateBtn != null) {
                        // Code 0 selects the rating branch of ActionClickListener, which casts the
                        // target back to this sheet.
                        rateBtn.setOnClickListener(new ActionClickListener(this, 0));
                      }
                    }

                    if (rateBottomSheetBinding != null) {
                      AppCompatButton skipButton = rateBottomSheetBinding.skipButton;
                      if (skipButton != null) {
                        skipButton.setOnClickListener(new ClickDispatcher(this, 0));
                      }
                    }

                    // Both the fragment and its dialog are made non-cancelable. getDialog can be
                    // null here, hence the check.
                    setCancelable(false);
                    dialog = getDialog();
                    if (dialog != null) {
                      dialog.setCancelable(false);
                    }

                    if (rateBottomSheetBinding != null) {
                      constraintLayout = rateBottomSheetBinding.root;
                    } else {
                      constraintLayout = null;
                    }
                    return constraintLayout;
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    // Reached when any of the eight looked-up views is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    CountDownTimer countDownTimer = waitTimer;
    if (countDownTimer != null) {
      // After cancel no more onTick or onFinish calls arrive. The next onCreateView builds a fresh
      // timer.
      countDownTimer.cancel();
    }
    waitTimer = null;
  }
}
