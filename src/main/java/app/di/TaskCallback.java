/*
 * Completion callback whose kind, fixed at construction, chooses between showing a local
 * notification from the stored context, intent and task, and passing the intent to the context as
 * an oc.i_2.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCallback implements OnCompleteListener<Void> {
    public final int kind;
    public final Context context;

    public final Intent intent;

    public TaskCallback(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task<Void> task) {

        switch (kind) {
            case 0:
                LocalNotificationsKt.showLocalNotification((Context) this.context, (Intent) this.intent, task);
                return;
            // Every kind but 0 lands here; the task is ignored, and a context that is not an
            // oc.i_2 throws ClassCastException.
            default:
                oc.i_2 target = (oc.i_2) this.context;
                target.a((Intent) this.intent);
                return;
        }
    }
}
