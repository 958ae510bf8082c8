/*
 * Checks which callback each event object calls, using a recording proxy, and checks how event
 * times compare and how an events holder answers for flagged and unflagged codes.
 */
package x5;

import static org.junit.Assert.*;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.FlagSet;
import com.welrodex.peach.PeachTestCase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AnalyticsListenerTest extends PeachTestCase {
  @Test public void listenerSetEventsCallTheirCallback() {
    List<String> calls = new ArrayList<>();
    // The handler records each invoked method name and returns null either way.
    b_2 listener = (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class},
        (proxy, method, args) -> calls.add(method.getName()) ? null : null);
    new a0_2(null, 0.5f).c(listener);
    new b0_2(null, 2).c(listener);
    // Each event object calls one callback: a0_2 calls b0, then b0_2 calls f0.
    assertEquals(Arrays.asList("b0", "f0"), calls);
  }

  @Test public void eventTimesCompareByValueAndEventsKeepFlaggedTimes() {
    b_2.a_2 time = new b_2.a_2(1, null, 0, null, 2, null, 0, null, 3, 4);
    // Differs from time only in the last argument, 5 instead of 4.
    b_2.a_2 later = new b_2.a_2(1, null, 0, null, 2, null, 0, null, 3, 5);
    assertEquals(time, new b_2.a_2(1, null, 0, null, 2, null, 0, null, 3, 4));
    assertEquals(time.hashCode(), new b_2.a_2(1, null, 0, null, 2, null, 0, null, 3, 4).hashCode());
    assertNotEquals(time, later);
    SparseArray<b_2.a_2> times = new SparseArray<>();
    times.put(3, time);
    times.put(7, later);
    // Only code 3 is flagged, though times are stored under both 3 and 7.
    b_2.b_3 events = new b_2.b_3(new t7.j_2(new FlagSet.Builder().add(3).build()), times);
    assertTrue(events.a(3));
    assertFalse(events.a(7));
    assertSame(time, events.b(3));
    // A time is stored under 7, yet b(7) throws for this unflagged code.
    assertThrows(NullPointerException.class, () -> events.b(7));
  }
}
