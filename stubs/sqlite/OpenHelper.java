package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (not on the class path): the writable database. */
public interface OpenHelper {
  SqlDatabase getWritableDatabase();
}
