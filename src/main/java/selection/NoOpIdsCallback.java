package selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;


/**
 * Default selected-IDs callback, so the callback field is never null.
 */
public final class NoOpIdsCallback extends mg.l_2<Unit> implements lg.l_2<List<Long>, Unit> {
	public static final NoOpIdsCallback INSTANCE = new NoOpIdsCallback();

	public NoOpIdsCallback() { super(1); }

	@Override
	public Unit c(List<Long> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}
}
