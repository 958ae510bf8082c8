/*
 * Keeps the task lines of one note as a list snapshot in items and swaps in a new list on every
 * change instead of editing the old one. Each view holder turns checkbox and text edits into a
 * changed copy of its own line and reports the whole new list. The bound flag keeps the values
 * that onBindViewHolder writes into the views from being reported back as edits.
 */
package app.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.data.model.NoteTask
import org.qosp.notes.databinding.ItemTaskBinding

/**
 * The lines of a list note in the editor. Every edit, tick or new line is handed to [onChanged]
 * with the whole list.
 */
class TasksAdapter(private val onChanged: (List<NoteTask>) -> Unit) : RecyclerView.Adapter<TasksAdapter.TaskViewHolder>() {
    /**
     * Only ever replaced: insert and change build a new list, so a list already passed to
     * onChanged keeps its contents.
     */
    @JvmField
    var items: List<NoteTask> = emptyList()

    /** Shows the stored lines; a list equal to the shown one changes nothing. */
    fun submit(tasks: List<NoteTask>) {
        // The check compares contents, so passing back the list that onChanged just reported does
        // not rebind and call setText on the field being typed in.
        if (tasks == items) return
        items = tasks
        notifyDataSetChanged()
    }

    /** Adds an empty line at [position]. */
    fun insert(position: Int) {
        // position may run from 0 to items.size; the new line is a default NoteTask, and onChanged
        // runs after the view is told.
        items = items.toMutableList().apply { add(position, NoteTask()) }
        notifyItemInserted(position)
        onChanged(items)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TaskViewHolder(ItemTaskBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)))

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val binding = holder.binding
        val task = items[position]
        // Setting the views fires the holder's listeners; with bound false, change ignores them,
        // so binding a row is not reported as an edit.
        holder.bound = false
        binding.checkDone.isChecked = task.isDone
        binding.editTextTask.setText(task.content)
        holder.bound = true
    }

    inner class TaskViewHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        var bound = false

        init {
            // Listeners are attached once per holder, not per bind, and find their line through
            // bindingAdapterPosition when they fire, so a recycled holder edits the line it now
            // shows.
            binding.checkDone.setOnCheckedChangeListener { _, checked -> change { it.copy(isDone = checked) } }
            binding.editTextTask.doAfterTextChanged { text -> change { it.copy(content = text.toString()) } }
        }

        private fun change(transform: (NoteTask) -> NoteTask) {
            val position = bindingAdapterPosition
            // NO_POSITION comes while a row is being removed or is not yet laid out, when items
            // has no line for it.
            if (!bound || position == RecyclerView.NO_POSITION) return
            val updated = transform(items[position])
            // Writing the same value, for example retyping the same text, changes nothing and
            // reports nothing.
            if (updated == items[position]) return
            items = items.toMutableList().apply { set(position, updated) }
            onChanged(items)
        }
    }
}
