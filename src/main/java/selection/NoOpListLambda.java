package selection;

import java.util.List;

import zf.m_2;

/**
 * A callback that ignores the list it is given.
 */
public final class NoOpListLambda extends mg.l_2 implements lg.l_2<List<?>, m_2> {
	public static final NoOpListLambda INSTANCE = new NoOpListLambda();

	public NoOpListLambda() { super(1); }

	@Override
	public m_2 c(List<?> it) {
		aa.f_2.i(it, "it");
		return m_2.a;
	}
}
