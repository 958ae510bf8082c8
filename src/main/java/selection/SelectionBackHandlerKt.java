package selection;

import android.app.Activity;

import base.BaseFragment;

import lg.l_2;

import org.jetbrains.annotations.NotNull;

import zf.m_2;

public final class SelectionBackHandlerKt {
	/**
	 * Creates a back-press handler for an adapter. If the adapter has selected
	 * items, they are deselected. Otherwise the host navigates up via [e.b_2],
	 * and if that does not happen, the host's activity is finished.
	 */
	@NotNull
	public static l_2<SelectableListAdapter<?, ?>, m_2> createBackPressHandler(@NotNull final BaseFragment host) {
		aa.f_2.i(host, "<this>");
		final class BackPressHandler extends mg.l_2 implements l_2 {
			@Override
			public final Object c(Object obj) {
				SelectableListAdapter<?, ?> adapter = (SelectableListAdapter<?, ?>) obj;
				aa.f_2.i(adapter, "adapter");
				// Counts only selected IDs still in the current list. With selection disabled,
				// this is always empty.
				if (!adapter.getSelectedItems().isEmpty()) {
					adapter.deselectAll();
				} else {
					// A true result means this call already handled the back press, so the
					// activity is not finished.
					if (e.b_2.o(host).navigateUp()) {
						return m_2.a;
					}
					// Can be null, in which case nothing happens.
					Activity activity = host.getActivity();
					if (activity != null) {
						activity.finish();
					}
				}

				return m_2.a;
			}

			public BackPressHandler() {
				super(1);
			}
		}
		return new BackPressHandler();
	}
}
