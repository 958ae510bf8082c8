package events;

/** Stand-in for an unidentified SDK's cancellation listener, told when its work is cancelled. */
public interface CancellationListener {
  void onCancel();
}
