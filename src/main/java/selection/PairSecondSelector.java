package selection;

import kotlin.jvm.internal.Intrinsics;

import state.ScreenState;

/**
 * Extracts the [ScreenState] first component of a [kotlin.Pair].
 */
public final class PairSecondSelector extends mg.l_2<ScreenState> implements lg.l_2<kotlin.Pair, ScreenState> {
	public static final PairSecondSelector INSTANCE = new PairSecondSelector();

	public PairSecondSelector() { super(1); }

	@Override
	public ScreenState c(kotlin.Pair it) {
		Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
		// Reads the first component. A value that is not a ScreenState throws ClassCastException.
		ScreenState state = (ScreenState) it.getFirst();
		return state;
	}
}
