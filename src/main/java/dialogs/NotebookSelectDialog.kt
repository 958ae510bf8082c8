/*
 * Shows a list dialog whose rows follow the activity view model's notebooks and moves the notes
 * named in the arguments to the notebook in the tapped row. On each emission the adapter and the
 * notebooks list are rebuilt together, so a row index maps straight to a notebook, with row 0
 * standing for no notebook.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.di.ConfirmClickListener
import app.flow.collect
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.data.model.Notebook
import org.qosp.notes.ui.ActivityViewModel

/**
 * Picks the notebook the notes of [NOTE_IDS] go into: "no notebook" first, then every notebook.
 * The neutral button (ConfirmClickListener kind 1) opens the notebooks screen instead.
 */
class NotebookSelectDialog : DialogFragment() {
    private val activityModel: ActivityViewModel by activityViewModels()
    /**
     * Starts with just the null entry, so a tap before the first emission moves the notes out of
     * any notebook rather than going out of range.
     */
    private var notebooks: List<Notebook?> = listOf(null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing ids give an empty array, and the move then has no notes to act on.
        val noteIds = requireArguments().getLongArray(NOTE_IDS) ?: LongArray(0)
        val names = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        names.add(getString(R.string.notebooks_none))
        collect(activityModel.notebooks) { list ->
            notebooks = listOf(null) + list
            names.clear()
            names.add(getString(R.string.notebooks_none))
            names.addAll(list.map { it.name })
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.action_move_to)
            .setAdapter(names) { _, which -> activityModel.moveNotes(notebooks[which]?.id, noteIds) }
            .setNeutralButton(R.string.nav_manage_notebooks, ConfirmClickListener(this, 1))
            .create()
    }

    companion object {
        const val NOTE_IDS = "NOTE_IDS"

        fun build(noteIds: LongArray) = NotebookSelectDialog().apply { arguments = bundleOf(NOTE_IDS to noteIds) }
    }
}
