package ia;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzg;

/**
 * Stand-in for the in-app review library's request call (com.google.android.play:review, where it
 * is internal and obfuscated): it asks the store's review service, through the library's own
 * service protocol, for a review flow for this package, and hands the answer (the confirmation
 * intent, and whether the flow is a no-op) or the failure to the request's task.
 */
public final class RequestReviewCall implements Runnable {
  public final ReviewService service;
  public final TaskCompletionSource<ReviewInfo> resultSource;

  @SuppressWarnings("unchecked")
  public RequestReviewCall(ReviewService service, TaskCompletionSource source,
      TaskCompletionSource resultSource) {
    this.service = service;
    this.resultSource = resultSource;
  }

  @Override
  public void run() {
    service.connection.withService(binder -> {
      if (binder == null) {
        resultSource.trySetException(new PlayStoreUnavailableException());
        return;
      }
      try {
        zze.zzb(binder).zzc(service.packageName, new Bundle(), new zzg() {
          @Override public void zzb(Bundle answer) {
            // A ReviewInfo is made the way it travels, from its parcel: the intent, then the flag
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(answer.getParcelable("confirmation_intent"), 0);
            parcel.writeInt(answer.getBoolean("is_review_no_op") ? 1 : 0);
            parcel.setDataPosition(0);
            resultSource.trySetResult(ReviewInfo.CREATOR.createFromParcel(parcel));
            parcel.recycle();
          }
        });
      } catch (RemoteException e) {
        resultSource.trySetException(e);
      }
    });
  }
}
