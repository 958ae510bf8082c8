/*
 * Holds one list row's ItemOptionBinding and uses its root view as the RecyclerView item view.
 */
package app.rating;

import androidx.recyclerview.widget.RecyclerView;

import v3.ItemOptionBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final ItemOptionBinding binding;

    public OptionViewHolder(ItemOptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
