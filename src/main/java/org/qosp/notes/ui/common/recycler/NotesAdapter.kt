/*
 * Binds notes to rows on top of a selection-aware list adapter. DiffUtil matches rows by note id
 * and rebinds them when the note data differs. getItemId gives each row its note id, which is the
 * key the selection calls use. onBindViewHolder fills the row and sets fresh listeners, then calls
 * the superclass bind.
 */
package org.qosp.notes.ui.common.recycler

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.data.model.Note
import org.qosp.notes.databinding.ItemNoteBinding
import selection.SelectableListAdapter
import selection.SelectableViewHolder
import java.util.Date

/**
 * A notes list. A tap opens the note, or toggles it while some note is selected; a long tap
 * toggles it.
 */
class NotesAdapter(
    private val onNoteClicked: (Note) -> Unit,
) : SelectableListAdapter<Note, NotesAdapter.NoteViewHolder>(NoteDiff) {
    /**
     * The date's visibility is only set in onBindViewHolder, so a change rebinds every row;
     * MainFragment sets this from the showDate preference.
     */
    var showDate = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Row ids are note ids, the same ids passed to toggleSelection.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(ItemNoteBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)))

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = getItem(position)
        val binding = holder.binding
        binding.textTitle.text = note.title
        binding.textContent.text =
            if (note.isList) note.tasks.joinToString("\n") { it.content } else note.content
        binding.textDate.visibility = if (showDate) View.VISIBLE else View.GONE
        // modifiedDate is read as epoch milliseconds and formatted in the device's short date
        // format; the text is set even while it is hidden.
        binding.textDate.text = DateFormat.getDateFormat(binding.root.context).format(Date(note.modifiedDate))
        binding.root.setOnClickListener {
            // Listeners are replaced on each bind, so they capture the note now in this row; while
            // any note is selected, a tap toggles instead of opening.
            if (selectedIds.isEmpty()) onNoteClicked(note) else toggleSelection(note.id)
        }
        binding.root.setOnLongClickListener {
            toggleSelection(note.id)
            // Returning true consumes the long press, so no tap follows it.
            true
        }
        super.onBindViewHolder(holder, position)
    }

    class NoteViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root), SelectableViewHolder {
        override fun setSelected(selected: Boolean) {
            itemView.isActivated = selected
        }
    }

    /**
     * Equal ids mean the same note; full equality decides whether the row must be rebound.
     */
    private object NoteDiff : DiffUtil.ItemCallback<Note>() {
        override fun areItemsTheSame(oldItem: Note, newItem: Note) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Note, newItem: Note) = oldItem == newItem
    }
}
