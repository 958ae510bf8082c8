package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Flurry SDK's internal agent (com.flurry.android:analytics, log tag
 * "FlurryAgentImpl"): whether the agent was started, and its one processor.
 */
public final class FlurryAgentImpl {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  private static Processor agent;

  public static synchronized Processor getAgent() {
    if (agent == null) {
      agent = new Processor("FlurryAgentImpl",
          ThreadPools.getExecutor(ThreadPools.PoolType.DATA_PROCESSOR));
    }
    return agent;
  }
}
