package rg;

import kotlin.reflect.KProperty;

/**
 * Stand-in for the obfuscated name of kotlin.reflect.KProperty (kotlin-stdlib), as the type of a
 * class's delegated-property references (mg.p_2).
 */
public interface g_2<V> extends KProperty<V> {
}
