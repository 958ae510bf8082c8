package ia;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Stand-in for the in-app review library's request call (com.google.android.play:review, where it
 * is internal and obfuscated): it asks the library's review manager for a review flow and hands
 * the outcome to the request's task.
 */
public final class RequestReviewCall implements Runnable {
  public final ReviewService service;
  public final TaskCompletionSource<?> source;
  public final TaskCompletionSource<ReviewInfo> resultSource;

  @SuppressWarnings("unchecked")
  public RequestReviewCall(ReviewService service, TaskCompletionSource source,
      TaskCompletionSource resultSource) {
    this.service = service;
    this.source = source;
    this.resultSource = resultSource;
  }

  @Override
  public void run() {
    ReviewManagerFactory.create(service.context).requestReviewFlow().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        resultSource.trySetResult(task.getResult());
      } else {
        resultSource.trySetException(task.getException());
      }
    });
  }
}
