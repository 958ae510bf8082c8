package tasks;

/** Stand-in for play-services-tasks' SuccessContinuation under the name the code uses: the real interface. */
public interface SuccessContinuation
    extends com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
}
