/*
 * Checks a loop whose dispatch runs each block at once and whose shutdown only sets a flag: queued
 * tasks drain in order, and shutdown fires only on the last A0 call of a series.
 */
package ug;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class EventLoopTest {
  private boolean shutDown;
  private final p0_2 loop = new p0_2() {
    @Override public void dispatch(CoroutineContext context, Runnable block) {
      block.run();
    }

    @Override public void shutdown() {
      shutDown = true;
    }
  };

  @Test public void queuedTasksRunInOrderAcrossGrowth() {
    List<Integer> ran = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      // Per-iteration copy of i, because the anonymous class may only capture effectively final
      // locals.
      int n = i;
      loop.C0(new k0_2<Object>() {
        @Override public void run() {
          ran.add(n);
        }
      });
    }
    // Twenty queued tasks leave the queue's array at length 32.
    assertEquals(32, loop.w.a.length);
    // Spin until F0 returns nonzero; the next assertion expects all 20 tasks to have run by then.
    while (loop.F0() == 0L) {
    }
    assertEquals(IntStream.range(0, 20).boxed().collect(Collectors.toList()), ran);
  }

  @Test public void useCountsDecideShutdown() {
    loop.D0(true);
    assertTrue(loop.E0());
    loop.A0(true);
    assertFalse(shutDown);
    loop.D0(false);
    loop.D0(true);
    loop.A0(false);
    assertFalse(shutDown);
    loop.A0(true);
    assertTrue(shutDown);
  }
}
