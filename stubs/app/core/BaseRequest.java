package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Stand-in for the Flurry SDK's internal base of an HTTP request (com.flurry.android:analytics):
 * state, the request and its connection, a completion callback, dispatch and finish.
 * States: 0 new, 1 queued, 2 running, 3 dispatched, 4 finished.
 */
public abstract class BaseRequest {
  public interface Completion {
    void complete();
  }

  public Object scope;
  public Object request;
  public int state;
  public URLConnection connection;
  public Completion completion = () -> { };

  public abstract void execute();

  /** Opens the connection the owner set for the request, if any. */
  public void dispatch() throws IOException {
    if (connection != null) {
      connection.connect();
    }
    state = 3;
  }

  public void finish() {
    if (connection instanceof HttpURLConnection) {
      ((HttpURLConnection) connection).disconnect();
    }
    state = 4;
  }
}
