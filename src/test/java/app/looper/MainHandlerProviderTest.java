/*
 * Checks that MainHandlerProvider builds a handler on the given looper whose messages are
 * asynchronous.
 */
package app.looper;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welrodex.peach.PeachTestCase;

import org.junit.Test;

public class MainHandlerProviderTest extends PeachTestCase {
  @Test public void handlerSendsAsynchronousMessagesOnItsLooper() {
    Handler handler = MainHandlerProvider.createHandler(Looper.getMainLooper());
    assertSame(Looper.getMainLooper(), handler.getLooper());
    Message message = handler.obtainMessage();
    handler.sendMessage(message);
    // Asynchronous messages are not held back by a synchronization barrier on the looper.
    assertTrue(message.isAsynchronous());
  }
}
