package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A shared, stateless listener that ends the fetch chain without any follow-up action.
 */
public final class NoOpCompleteListener implements OnCompleteListener {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

    @Override
    public final void onComplete(Task task) {
        // Nothing to do once the fetch has completed.
    }
}
