package com.google.common.collect;

import java.util.AbstractCollection;

/**
 * Stand-in for an obfuscated name of Guava's ImmutableCollection (its real subclasses cannot be
 * made outside Guava): a read-only collection.
 */
public abstract class q<E> extends AbstractCollection<E> {
}
