package selection;

/**
 * Extracts the `Boolean` second component of a [zf.g_2] pair.
 */
public final class PairFirstBooleanSelector extends mg.l_2 implements lg.l_2<zf.g_2, Boolean> {
	public static final PairFirstBooleanSelector INSTANCE = new PairFirstBooleanSelector();

	public PairFirstBooleanSelector() { super(1); }

	@Override
	public Boolean c(zf.g_2 it) {
		aa.f_2.i(it, "<name for destructuring parameter 0>");
		// Reads field t. A null or non-Boolean value throws here while unboxing or casting.
		boolean value = ((Boolean) it.t).booleanValue();
		return value;
	}
}
