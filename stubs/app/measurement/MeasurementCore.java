package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import clock.DefaultClock;

/**
 * Stand-in for the play-services-measurement internal core (obfuscated; "Scion"): the app's
 * measurement state in memory, its worker thread, and the components that hang off it.
 */
public final class MeasurementCore implements CoreContext {
  private static volatile MeasurementCore instance;

  public final Context context;
  public final DefaultClock clock = new DefaultClock();
  public final Config config = new Config();
  public int componentCount;
  public int initializedCount;
  public boolean enabled = true;

  private final Logger logger = new Logger("FA");
  private final Prefs prefs;
  private final Screens screens = new Screens();
  private final Events events = new Events();
  private final CallbackHelper callbacks = new CallbackHelper(this);
  private final SessionTracker sessionTracker = new SessionTracker();
  private final ExecutorService worker;
  private volatile Thread workerThread;
  private ServiceClient serviceClient;

  public MeasurementCore(Context context) {
    this.context = context;
    this.prefs = new Prefs(context.getSharedPreferences(
        "com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
    this.worker = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, "Measurement Worker");
      workerThread = thread;
      return thread;
    });
    instance = this;
  }

  /** Throws unless a core was created in this process. */
  public static void verify() {
    if (instance == null) {
      throw new IllegalStateException("Measurement core not created");
    }
  }

  @Override public DefaultClock clock() {
    return clock;
  }

  @Override public Logger logger() {
    return logger;
  }

  @Override public Context getContext() {
    return context;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Prefs prefs() {
    return prefs;
  }

  public Screens screens() {
    return screens;
  }

  public Events events() {
    return events;
  }

  public CallbackHelper callbacks() {
    return callbacks;
  }

  public SessionTracker sessionTracker() {
    return sessionTracker;
  }

  public synchronized ServiceClient serviceClient() {
    if (serviceClient == null) {
      serviceClient = new ServiceClient(this);
    }
    return serviceClient;
  }

  public void markComponentInitialized() {
    initializedCount++;
  }

  public ExecutorService worker() {
    return worker;
  }

  public void checkOnWorker() {
    if (Thread.currentThread() != workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }

  /** The measurement preferences. */
  public static final class Prefs {
    public final LongPreference engagementTime;

    Prefs(SharedPreferences preferences) {
      engagementTime = new LongPreference(preferences, "last_engagement_time");
    }
  }

  /** A screen the user is on. */
  public static final class Screen {
    public final String name;
    public final String className;
    public final long id;
    public final boolean automatic;

    public Screen(String name, String className, long id, boolean automatic) {
      this.name = name;
      this.className = className;
      this.id = id;
      this.automatic = automatic;
    }
  }

  /** The current screen. */
  public static final class Screens {
    public volatile Screen current;

    /** The current screen; one tracked automatically only when those are included. */
    public Screen current(boolean includeAutomatic) {
      Screen screen = current;
      return screen != null && (includeAutomatic || !screen.automatic) ? screen : null;
    }
  }

  /** The events logged so far, in order. */
  public static final class Events {
    public final List<Bundle> logged = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params) {
      Bundle event = new Bundle();
      event.putString("origin", origin);
      event.putString("name", name);
      event.putBundle("params", params);
      logged.add(event);
    }
  }
}
