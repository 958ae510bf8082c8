package ui;

/**
 * A list item a selection event is about: its position and its stable ID.
 */
public final class ItemDetails {
	public final int position;
	public final long selectionKey;

	public ItemDetails(int position, long selectionKey) {
		this.position = position;
		this.selectionKey = selectionKey;
	}
}
