package zf;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for the obfuscated name of kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
 */
public class f_2 extends NoWhenBranchMatchedException {
}
