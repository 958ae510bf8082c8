package selection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extracts the `Boolean` second component of a [kotlin.Pair].
 */
public final class PairFirstBooleanSelector extends mg.l_2<Boolean> implements lg.l_2<kotlin.Pair, Boolean> {
	public static final PairFirstBooleanSelector INSTANCE = new PairFirstBooleanSelector();

	public PairFirstBooleanSelector() { super(1); }

	@Override
	public Boolean c(kotlin.Pair it) {
		Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
		// Reads the second component. A null or non-Boolean value throws here while unboxing or casting.
		boolean value = ((Boolean) it.getSecond()).booleanValue();
		return value;
	}
}
