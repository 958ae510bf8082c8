package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteStatement (not on the class path) under the
 * name: what the Room copies call on a compiled statement.
 */
public interface SqlStatement {
  int executeUpdateDelete();

  long executeInsert();
}
