/*
 * Lists tags by name in shared name rows and drives the inherited selection. A long press always
 * toggles the tag's id. A plain tap toggles it only while some tag is selected, so starting a
 * selection needs a long press.
 */
package sj

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import org.qosp.notes.data.model.Tag
import org.qosp.notes.ui.common.recycler.NameViewHolder
import selection.SelectableListAdapter

/** The tags list; a long tap, or a tap while some tag is selected, toggles a tag. */
class TagsAdapter : SelectableListAdapter<Tag, NameViewHolder>(TagDiff) {
    /**
     * The tag's own id serves as the row's item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameViewHolder.create(parent)

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val tag = getItem(position)
        holder.binding.root.text = tag.name
        holder.binding.root.setOnClickListener { if (selectedIds.isNotEmpty()) toggleSelection(tag.id) }
        holder.binding.root.setOnLongClickListener {
            toggleSelection(tag.id)
            true
        }
        // The base class's bind runs after both listeners are set on the row.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Rows are matched by tag id and redrawn when the tags differ, so a renamed tag updates in
     * place.
     */
    private object TagDiff : DiffUtil.ItemCallback<Tag>() {
        override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem == newItem
    }
}
