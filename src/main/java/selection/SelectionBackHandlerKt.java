package selection;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import base.BaseFragment;

import lg.l_2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class SelectionBackHandlerKt {
	/**
	 * Creates a back-press handler for an adapter. If the adapter has selected
	 * items, they are deselected. Otherwise the host navigates up through its NavController,
	 * and if that does not happen, the host's activity is finished.
	 */
	@NotNull
	public static l_2<SelectableListAdapter<?, ?>, Unit> createBackPressHandler(@NotNull final BaseFragment host) {
		Intrinsics.checkNotNullParameter(host, "<this>");
		final class BackPressHandler extends mg.l_2 implements l_2 {
			@Override
			public final Object c(Object obj) {
				SelectableListAdapter<?, ?> adapter = (SelectableListAdapter<?, ?>) obj;
				Intrinsics.checkNotNullParameter(adapter, "adapter");
				// Counts only selected IDs still in the current list. With selection disabled,
				// this is always empty.
				if (!adapter.getSelectedItems().isEmpty()) {
					adapter.deselectAll();
				} else {
					// A true result means this call already handled the back press, so the
					// activity is not finished.
					if (NavHostFragment.findNavController(host).navigateUp()) {
						return Unit.INSTANCE;
					}
					// Can be null, in which case nothing happens.
					Activity activity = host.getActivity();
					if (activity != null) {
						activity.finish();
					}
				}

				return Unit.INSTANCE;
			}

			public BackPressHandler() {
				super(1);
			}
		}
		return new BackPressHandler();
	}
}
