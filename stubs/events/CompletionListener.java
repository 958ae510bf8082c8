package events;

/** Stand-in for an unidentified SDK's completion listener, told once its work is done. */
public interface CompletionListener {
  void onComplete();
}
