package selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;


/**
 * A callback that ignores the list it is given.
 */
public final class NoOpListConsumer extends mg.l_2<Unit> implements lg.l_2<List<?>, Unit> {
	public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

	public NoOpListConsumer() { super(1); }

	@Override
	public Unit c(List<?> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}
}
