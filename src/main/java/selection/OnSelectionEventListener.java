package selection;

import org.jetbrains.annotations.NotNull;

import ui.ItemDetails;

/**
 * Receives selection events for list items.
 */
public interface OnSelectionEventListener {
	/**
	 * @param position The list position of the item.
	 * @param details Details about the item.
	 */
	boolean canSelectItem(int position, @NotNull ItemDetails details);

	/**
	 * @param position The list position of the item.
	 * @param details Details about the item.
	 */
	void onItemSelect(int position, @NotNull ItemDetails details);
}
