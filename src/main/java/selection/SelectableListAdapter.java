package selection;

import kotlin.jvm.internal.Intrinsics;

import ag.s_2;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import lg.l_2;

import app.navigation.ResultHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * A [ListAdapter] that tracks the IDs of selected items and keeps them
 * in the saved state of its owner ([SavedStateRegistryOwner]).
 *
 * @param <T> The type of items in the list.
 * @param <VH> The [RecyclerView.ViewHolder] that this adapter will display.
 */
public abstract class SelectableListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
	/**
	 * An ArrayList rather than a set, so the order of selection is kept and getSelectedItems
	 * returns items in that order.
	 */
	@NotNull
	public final ArrayList<Long> selectedIds = new ArrayList<>();
	@Nullable
	public SavedStateRegistry savedStateRegistry;

	@NotNull
	public l_2<? super List<? extends T>, Unit> itemsCallback = NoOpListCallback.INSTANCE;
	@NotNull
	public l_2<? super List<Long>, Unit> selectedIdsCallback = NoOpIdsCallback.INSTANCE;

	/**
	 * Attaches this adapter to the owner's saved state, enables selection
	 * and restores any previously saved selection.
	 *
	 * @param owner The owner whose [SavedStateRegistry] holds the selection state.
	 * @param callback Called with the selected IDs whenever the selection is committed.
	 */
	public final void attachSelection(@NotNull SavedStateRegistryOwner owner, @NotNull l_2<? super List<Long>, Unit> callback) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		if (owner instanceof Fragment)
			((Fragment) owner).getViewLifecycleOwnerLiveData().observe((Fragment) owner, new ResultHandler(this, 11));
		this.savedStateRegistry = owner.getSavedStateRegistry();
		this.selectedIdsCallback = callback;
		// RecyclerView only finds holders by item ID when stable IDs are on. Stable IDs cannot
		// change once the adapter has observers, so call this before setting the adapter.
		setHasStableIds(true);
		this.selectionEnabled = true;
		SavedStateRegistry savedState = this.savedStateRegistry;
		// On any early return no provider is registered until the first commit, and the current
		// selection is left as it is.
		if (savedState == null)
			return;
		// The same key names both the saved bundle and the long array inside it.
		final Bundle snapshot = savedState.consumeRestoredStateForKey(KEY_SAVED_IDS);
		if (snapshot == null)
			return;
		final long[] savedIds = snapshot.getLongArray(KEY_SAVED_IDS);
		if (savedIds == null)
			return;
		final List<Long> restoredIds;
		switch (savedIds.length) {
			case 0:
				restoredIds = s_2.s;
				break;
			case 1:
				restoredIds = e.e_2.s(savedIds[0]);
				break;
			default: {
				restoredIds = new ArrayList<>(savedIds.length);
				for (final long id : savedIds)
					restoredIds.add(id);
			}
		}
		// A restored selection replaces the current one rather than merging with it.
		this.selectedIds.clear();
		this.selectedIds.addAll(restoredIds);
		registerStateProvider();
		commitSelection();
	}

	public boolean selectionEnabled;

	@Override
	public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// The RecyclerView is recorded only if attachSelection ran first. Otherwise lookups by ID
		// find nothing and only bound holders get updated.
		if (this.selectionEnabled)
			this.recyclerView = recyclerView;
	}

	public RecyclerView recyclerView;

	/**
	 * Updates the visual state of the given ViewHolder. When no holder is given,
	 * the holder for the ID is looked up in the attached RecyclerView.
	 *
	 * @param id The ID of the item to bind.
	 * @param holder The ViewHolder to update.
	 */
	public final void updateViewHolderSelection(long id, @Nullable VH holder) {
		// Items that are off screen have no holder and are skipped. They get their state in
		// onBindViewHolder when they are bound.
		if (holder == null) {
			if (this.recyclerView != null)
				holder = (VH) this.recyclerView.findViewHolderForItemId(id);
			if (holder == null)
				return;
		}
		// Holders that do not implement SelectableViewHolder are left unchanged.
		if (holder instanceof final SelectableViewHolder selectableViewHolder) {
			final boolean activated = this.selectedIds.contains(id);
			selectableViewHolder.setSelected(activated);
		}
	}

	/**
	 * Returns the list of currently selected items, filtered from the current list.
	 */
	@NotNull
	public final List<T> getSelectedItems() {
		if (getCurrentList().isEmpty() || !this.selectionEnabled)
			return s_2.s;
		final List<T> items = new ArrayList<>();
		// Each selected ID is looked up by a scan of all positions. IDs with no current position
		// are skipped.
		for (final long selectedId : this.selectedIds) {
			// Find the *current* position for this ID
			Integer position = null;
			for (int i = 0, end = this.getItemCount(); i < end; i++) {
				if (this.getItemId(i) == selectedId) {
					position = i;
					break;
				}
			}
			if (position != null) {
				final List<T> currentList = getCurrentList();
				Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
				if (position >= 0 && position <= e.e_2.n(currentList)) {
					final T item = currentList.get(position);
					items.add(item);
				}
			}
		}
		return items;
	}

	@Override
	public final void onCurrentListChanged(@NotNull List<T> previousList, @NotNull List<T> currentList) {
		Intrinsics.checkNotNullParameter(previousList, "previousList");
		Intrinsics.checkNotNullParameter(currentList, "currentList");
		// Failsafe -- when the list changes, remove any selected IDs
		// that are no longer present in the *new* list.
		final List<Long> newListIds = new ArrayList<>(currentList.size());
		int i = 0;
		for (@SuppressWarnings("unused") final T item : currentList)
			newListIds.add(this.getItemId(i++));
		this.selectedIds.removeIf(new UnlistedIdPredicate(newListIds));
		// Commits on every list change, even when nothing was removed, so the IDs callback always
		// runs before the items callback.
		this.commitSelection();
		// Forward the callback.
		this.itemsCallback.c(currentList);
	}

	/**
	 * Toggles the selection state of a single item by its ID.
	 *
	 * This updates the visual state of the item's ViewHolder and commits the new selection.
	 *
	 * @param id The stable ID of the item to toggle (from [getItemId]).
	 */
	public final void toggleSelection(final long id) {
		if (!this.selectionEnabled)
			return;
		// A long argument picks remove(Object), not the remove-by-index overload.
		if (this.selectedIds.contains(id))
			this.selectedIds.remove(id);
		else
			this.selectedIds.add(id);
		this.updateViewHolderSelection(id, null);
		this.commitSelection();
	}

	/**
	 * Selects all items in the current list and updates their ViewHolders.
	 * Also commits the new selection.
	 */
	public final void selectAll() {
		if (!this.selectionEnabled)
			return;
		for (int i = 0, end = this.getItemCount(); i < end; i++) {
			// Ensure the ID is in our set
			final long itemId = this.getItemId(i);
			if (!this.selectedIds.contains(itemId) && this.selectedIds.add(itemId))
				// Only update the view if the state actually changed
				this.updateViewHolderSelection(itemId, null);
		}
		this.commitSelection();
	}

	/**
	 * Deselects all items and updates their ViewHolders.
	 * Also commits the new selection.
	 */
	public final void deselectAll() {
		if (!this.selectionEnabled)
			return;
		final Iterator<Long> iterator = this.selectedIds.iterator();
		long id;
		while (iterator.hasNext()) {
			id = iterator.next();
			// Removed before the holder is refreshed, so it reads as unselected.
			iterator.remove();
			this.updateViewHolderSelection(id, null);
		}
		this.commitSelection();
	}

	/**
	 * Removes any earlier provider for the selected IDs from the [SavedStateRegistry]
	 * and registers a new one.
	 */
	public final void registerStateProvider() {
		if (this.savedStateRegistry != null)
			this.savedStateRegistry.unregisterSavedStateProvider(KEY_SAVED_IDS);
		if (this.savedStateRegistry != null)
			this.savedStateRegistry.registerSavedStateProvider(KEY_SAVED_IDS, this::saveSelectedIds);
	}

	/**
	 * Call this after any modification to our selection set ([selectedIds]).
	 * This ensures the state is persisted and the callback is invoked.
	 */
	public final void commitSelection() {
		// The provider is registered again before the callback on every commit.
		this.registerStateProvider();
		this.selectedIdsCallback.c(this.selectedIds);
	}

	/**
	 * Applies the selection state of the item at [position] to [holder].
	 */
	@Override
	public void onBindViewHolder(@NotNull VH holder, int position) {
		// With selection disabled, bound holders are never touched.
		if (this.selectionEnabled)
			this.updateViewHolderSelection(this.getItemId(position), holder);
	}

	/**
	 * Returns the unique, stable ID for the item at the given [position].
	 */
	@Override
	public abstract long getItemId(int position);

	/**
	 * The saved state of the selection: the selected IDs, in selection order, under the same key
	 * as the bundle.
	 */
	private Bundle saveSelectedIds() {
		final long[] ids = new long[this.selectedIds.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = this.selectedIds.get(i);
		final Bundle bundle = new Bundle();
		bundle.putLongArray(KEY_SAVED_IDS, ids);
		return bundle;
	}

	public SelectableListAdapter(@NotNull DiffUtil.ItemCallback<T> diffCallback) {
		super(diffCallback);
	}

	/**
	 * Shared key for the saved state entry and the array inside it.
	 */
	private static final String KEY_SAVED_IDS = "STATE_SELECTED_IDS";
}
