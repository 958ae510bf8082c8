/*
 * Holds one row of a names list and shows selection by setting the row view's activated state.
 */
package org.qosp.notes.ui.common.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.databinding.ItemNameBinding
import selection.SelectableViewHolder

/** A row of the tags or notebooks list; a selected row shows as activated. */
class NameViewHolder(val binding: ItemNameBinding) : RecyclerView.ViewHolder(binding.root), SelectableViewHolder {
    override fun setSelected(selected: Boolean) {
        itemView.isActivated = selected
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false because RecyclerView adds it itself; the
         * parent is still passed so the row's layout params resolve against it.
         */
        fun create(parent: ViewGroup) =
            NameViewHolder(ItemNameBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false)))
    }
}
