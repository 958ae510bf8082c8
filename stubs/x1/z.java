package x1;

/**
 * Stand-in for the obfuscated name of Room's RoomDatabase (androidx.room, not on the class path),
 * as far as the code calls it: k() is one of its internal transaction steps, left to the
 * database that extends this class.
 */
public abstract class z {
  public abstract void k();
}
