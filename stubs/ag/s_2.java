package ag;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the obfuscated name of kotlin.collections.EmptyList (kotlin-stdlib). */
public final class s_2 {
  public static final List s = CollectionsKt.emptyList();
}
