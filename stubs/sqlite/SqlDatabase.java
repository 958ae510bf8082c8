package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase (not on the class path) under the
 * name the code uses: what the Room copies call on a database.
 */
public interface SqlDatabase {
  boolean isOpen();

  void execSql(String sql);

  SqlStatement compileStatement(String sql);
}
