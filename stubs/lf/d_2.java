package lf;

import io.noties.markwon.LinkResolverDef;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.LinkResolverDef (Markwon core 4.6.2), the
 * link resolver that opens a tapped link with ACTION_VIEW.
 */
public class d_2 extends LinkResolverDef {
}
