package zf;

import kotlin.Unit;

/** Stand-in for the obfuscated name of kotlin.Unit (kotlin-stdlib): a is Unit.INSTANCE. */
public final class m_2 {
  public static final Unit a = Unit.INSTANCE;
}
