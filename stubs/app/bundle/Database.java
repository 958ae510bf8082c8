package app.bundle;

import android.os.Looper;

/**
 * Stand-in for Room's RoomDatabase (androidx.room, not on the class path) as the
 * statement sharer uses it: its open helper and the two thread checks.
 */
public class Database {
  public final sqlite.OpenHelper openHelper;
  public volatile boolean suspendingTransaction;

  public Database(sqlite.OpenHelper openHelper) {
    this.openHelper = openHelper;
  }

  public void assertNotMainThread() {
    if (Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException("Cannot access database on the main thread since it may "
          + "potentially lock the UI for a long period of time.");
    }
  }

  public void assertNotSuspendingTransaction() {
    if (suspendingTransaction) {
      throw new IllegalStateException("Cannot access database on a different coroutine context "
          + "inherited from a suspending transaction.");
    }
  }
}
