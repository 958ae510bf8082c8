package jf;

import dagger.hilt.internal.GeneratedComponent;

/** Stand-in for the obfuscated name of the marker dagger.hilt.internal.GeneratedComponent (hilt-core). */
public interface a_2 extends GeneratedComponent {
}
