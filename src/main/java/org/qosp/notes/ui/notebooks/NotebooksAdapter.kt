/*
 * Lists notebooks by name in shared name rows and drives the inherited selection. A long press
 * always toggles the notebook's id. A plain tap toggles it only when something is already
 * selected, so starting a selection needs a long press.
 */
package org.qosp.notes.ui.notebooks

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import org.qosp.notes.data.model.Notebook
import org.qosp.notes.ui.common.recycler.NameViewHolder
import selection.SelectableListAdapter

/** The notebooks list; a long tap, or a tap while some notebook is selected, toggles a notebook. */
class NotebooksAdapter : SelectableListAdapter<Notebook, NameViewHolder>(NotebookDiff) {
    /**
     * The notebook's own id serves as the row's item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameViewHolder.create(parent)

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val notebook = getItem(position)
        holder.binding.root.text = notebook.name
        holder.binding.root.setOnClickListener { if (selectedIds.isNotEmpty()) toggleSelection(notebook.id) }
        holder.binding.root.setOnLongClickListener {
            toggleSelection(notebook.id)
            true
        }
        // The base class's bind runs after both listeners are set on the row.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Rows are matched by id, and a matched row is redrawn when the notebooks are not equal. For
     * example, a notebook renamed under the same id counts as the same item with changed contents.
     */
    private object NotebookDiff : DiffUtil.ItemCallback<Notebook>() {
        override fun areItemsTheSame(oldItem: Notebook, newItem: Notebook) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Notebook, newItem: Notebook) = oldItem == newItem
    }
}
