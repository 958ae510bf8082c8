package notes

import dialogs.NotebookSelectDialog
import org.qosp.notes.data.model.Note

/** The "move" action on selected notes. */
object NoteMover {
    /** Asks for the notebook the notes go into; the dialog moves them. */
    @JvmStatic
    fun moveNotes(fragment: NotesListFragment, vararg notes: Note) {
        NotebookSelectDialog.build(notes.map { it.id }.toLongArray())
            .show(fragment.childFragmentManager, null)
    }
}
