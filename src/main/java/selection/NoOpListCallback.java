package selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;


/**
 * Default items callback, so the callback field is never null.
 */
public final class NoOpListCallback extends mg.l_2<Unit> implements lg.l_2<List<?>, Unit> {
	public static final NoOpListCallback INSTANCE = new NoOpListCallback();

	public NoOpListCallback() { super(1); }

	@Override
	public Unit c(List<?> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}
}
