package selection;

/**
 * The adapter calls setSelected on bind and on every selection change.
 */
public interface SelectableViewHolder {
	/**
	 * Sets the selection state of this ViewHolder's UI.
	 *
	 * This method should be used to update the visual representation
	 * of the item, such as toggling a "checked" background or
	 * showing a selection icon.
	 *
	 * @param selected `true` if the item is selected, `false` otherwise.
	 */
	void setSelected(boolean selected);
}
