/*
 * Shares one compiled SQL statement among callers running off the main thread. `getInstance` gives
 * the cached statement to one holder at a time and compiles a fresh one for anyone else, and
 * `release` frees the cached one for its next holder. The SQL text comes from `getDatabaseName`,
 * which subclasses supply.
 */
package app.bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazySingleton {
   public final AtomicBoolean initialized = new AtomicBoolean(false);
   public final Database database;
   public volatile sqlite.SqlStatement cached;

   public LazySingleton(Database roomDatabase) {
      this.database = roomDatabase;
   }

   /**
    * The text returned here is compiled as the statement's SQL.
    */
   public abstract String getDatabaseName();

   // Hands out the shared statement once; while it is in use, callers get a fresh one.
   public final sqlite.SqlStatement getInstance() {
      this.database.assertNotMainThread();
      // `compareAndSet` lets only one caller claim the cached statement at a time, even across
      // threads. While it is claimed, other callers each get a newly compiled statement.
      if (this.initialized.compareAndSet(false, true)) {
         if (this.cached == null) {
            this.cached = this.createInstance();
         }

         return this.cached;
      } else {
         return this.createInstance();
      }
   }

   /**
    * Every call compiles a new statement on the writable database, after checking that it is not
    * on the main thread and not inside a suspending transaction.
    */
   public final sqlite.SqlStatement createInstance() {
      String sql = this.getDatabaseName();
      Database database = this.database;
      database.assertNotMainThread();
      database.assertNotSuspendingTransaction();
      return database.openHelper.getWritableDatabase().compileStatement(sql);
   }

   public final void release(sqlite.SqlStatement statement) {
      // Releasing any statement other than the cached one leaves the flag set, so the cached one
      // stays claimed.
      if (statement == this.cached) {
         this.initialized.set(false);
      }
   }
}
