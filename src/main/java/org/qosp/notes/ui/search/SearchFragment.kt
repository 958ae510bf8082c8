/*
 * Searches notes. Every change to the text field is written into the model's query. The model's
 * filtered results feed the notes list that the base class sets up with this screen's toolbar.
 * With nothing selected, the toolbar shows only the search title and an empty menu, and tapping a
 * note opens the editor for that note's id.
 */
package org.qosp.notes.ui.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notes.NotesListFragment
import org.qosp.notes.data.model.Note
import org.qosp.notes.databinding.FragmentSearchBinding
import org.qosp.notes.ui.utils.viewBinding

/** Finds notes by their text; the "searchQuery" argument fills the field at first. */
class SearchFragment : NotesListFragment(R.layout.fragment_search) {
    val binding by viewBinding(FragmentSearchBinding::bind)
    val model: SearchViewModel by viewModels()

    override val selectionActions = setOf(
        R.id.action_pin_selected, R.id.action_archive_selected, R.id.action_delete_selected,
        R.id.action_hide_selected, R.id.action_duplicate_selected, R.id.action_move_selected,
        R.id.action_export_selected, R.id.action_select_all,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a first creation. After a restore, the field gets its saved text back
        // later, and the listener added below passes that text to the model, so the argument must
        // not overwrite it.
        if (savedInstanceState == null) {
            binding.editTextSearch.setText(arguments?.getString("searchQuery") ?: "")
            // Set by hand because the text listener is attached only after this block, so the
            // setText above does not reach the model. A missing argument gives an empty query.
            model.query.value = binding.editTextSearch.text.toString()
        }
        binding.editTextSearch.doAfterTextChanged { model.query.value = it.toString() }
        // Hands the list, the toolbar and the results flow to the base class, which binds them
        // together.
        setupList(binding.recyclerSearch, binding.toolbar, model.results)
    }

    override fun showDefaultMenu(toolbar: Toolbar) {
        toolbar.setTitle(R.string.nav_search)
        toolbar.menu.clear()
    }

    override fun onNoteClicked(note: Note) {
        // Navigates to the editor with the note's id and an empty transition name.
        NavHostFragment.findNavController(this).navigate(R.id.fragment_editor, bundleOf("noteId" to note.id, "transitionName" to ""))
    }
}
