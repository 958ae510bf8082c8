/*
 * Shows the archived notes through the inherited list setup: onViewCreated hands this fragment's
 * recycler view, its toolbar and the view model's notes flow to setupList. The default toolbar
 * carries only a title. selectionActions names the menu items offered while notes are selected.
 */
package org.qosp.notes.ui.archive

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notes.NotesListFragment
import org.qosp.notes.data.model.Note
import org.qosp.notes.databinding.FragmentArchiveBinding
import org.qosp.notes.ui.utils.viewBinding

/** The archived notes: open one in the editor, or unarchive and act on selected ones. */
class ArchiveFragment : NotesListFragment(R.layout.fragment_archive) {
    val binding by viewBinding(FragmentArchiveBinding::bind)
    val model: ArchiveViewModel by viewModels()

    /**
     * Menu items for the selection state; unlike the main list, it offers unarchive where the main
     * list offers archive.
     */
    override val selectionActions = setOf(
        R.id.action_pin_selected, R.id.action_unarchive, R.id.action_delete_selected,
        R.id.action_hide_selected, R.id.action_duplicate_selected, R.id.action_move_selected,
        R.id.action_export_selected, R.id.action_select_all,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(binding.recyclerArchive, binding.toolbar, model.notes)
    }

    override fun showDefaultMenu(toolbar: Toolbar) {
        toolbar.setTitle(R.string.nav_archive)
        // No menu is inflated after the clear, so the default toolbar shows only the title.
        toolbar.menu.clear()
    }

    override fun onNoteClicked(note: Note) {
        // The note id goes under "noteId", the key EditorFragment reads to load the note;
        // transitionName is passed empty.
        NavHostFragment.findNavController(this).navigate(R.id.fragment_editor, bundleOf("noteId" to note.id, "transitionName" to ""))
    }
}
