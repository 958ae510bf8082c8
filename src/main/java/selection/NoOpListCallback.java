package selection;

import java.util.List;

import zf.m_2;

/**
 * Default items callback, so the callback field is never null.
 */
public final class NoOpListCallback extends mg.l_2 implements lg.l_2<List<?>, m_2> {
	public static final NoOpListCallback INSTANCE = new NoOpListCallback();

	public NoOpListCallback() { super(1); }

	@Override
	public m_2 c(List<?> it) {
		aa.f_2.i(it, "it");
		return m_2.a;
	}
}
