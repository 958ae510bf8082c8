/*
 * Shows the bin through the inherited list setup and adds a toolbar menu for search and for
 * emptying the bin. Emptying starts only from the confirm button of the dialog, whose listener
 * gets this fragment. The view-model Lazy is exposed as a JVM field, and model reads through it.
 * The companion lists the delegated properties.
 */
package org.qosp.notes.ui.deleted

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.navigation.DismissClickListener
import app.navigation.OptionClickListener
import app.navigation2.ActionDeletedToEditor
import app.navigation2.ActionDeletedToSearch
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notes.NotesListFragment
import org.qosp.notes.data.model.Note
import org.qosp.notes.databinding.FragmentDeletedBinding
import org.qosp.notes.ui.utils.viewBinding
import kotlin.reflect.KProperty

/**
 * The notes in the bin: open one in the editor, search, restore or delete selected ones, or empty
 * the bin after a confirmation (OptionClickListener, default kind).
 */
class DeletedFragment : NotesListFragment(R.layout.fragment_deleted) {
    val binding by viewBinding(FragmentDeletedBinding::bind)

    /**
     * model delegates to this Lazy, so the view model is created on the first read of either one.
     */
    @JvmField
    val viewModelDelegate: Lazy<DeletedViewModel> = viewModels()
    val model: DeletedViewModel by viewModelDelegate

    /**
     * While notes are selected, the only actions offered are restore, permanent delete and
     * select-all.
     */
    override val selectionActions = setOf(
        R.id.action_restore_selected, R.id.action_delete_permanently_selected, R.id.action_select_all,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(binding.recyclerDeleted, binding.toolbar, model.notes)
    }

    override fun showDefaultMenu(toolbar: Toolbar) {
        toolbar.setTitle(R.string.nav_deleted)
        toolbar.menu.clear()
        // The menu is cleared first because inflateMenu adds items, so repeated calls would
        // otherwise stack duplicates.
        toolbar.inflateMenu(R.menu.notes_deleted)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_search -> NavHostFragment.findNavController(this).navigate(ActionDeletedToSearch())
                R.id.action_empty_bin -> confirmEmptyBin()
                else -> return@setOnMenuItemClickListener false
            }
            // Search and empty-bin are reported as handled; any other item returns false, so the
            // toolbar passes it on.
            true
        }
    }

    override fun onNoteClicked(note: Note) {
        // The direction is built with an empty string, and the note id is set on it before
        // navigating.
        NavHostFragment.findNavController(this).navigate(ActionDeletedToEditor("").setNoteId(note.id))
    }

    /**
     * Nothing is deleted here: cancel uses DismissClickListener.DELETED_DISMISS, and the confirm
     * listener receives this fragment and the value 2.
     */
    private fun confirmEmptyBin() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.deleted_empty_bin_title)
            .setNegativeButton(R.string.action_cancel, DismissClickListener.DELETED_DISMISS)
            .setPositiveButton(R.string.action_empty_bin, OptionClickListener(this, 2))
            .show()
    }

    companion object {
        /** The properties this fragment delegates (the view binding, the view model). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(DeletedFragment::binding, DeletedFragment::model)
    }
}
