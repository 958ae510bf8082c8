/*
 * Shows the main notes list through the inherited list setup and makes new notes from several
 * sources: the create button, the menu, the file picker, the camera and the recording dialog's
 * result. The paths written here end in createNote, which inserts the note through the view model
 * and then opens the editor with its id. The showDate preference is collected for the view's
 * lifetime and pushed into the list adapter. Toolbar clicks go first to a CallbackHandler and
 * otherwise to the screen navigation in navigate.
 */
package org.qosp.notes.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.bundle.ActionCallback
import app.flow.collect
import app.navigation.CallbackHandler
import app.navigation.ClickHandler
import kotlinx.coroutines.launch
import mj.RecordingFragment.Companion.RECORD
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notes.NotesListFragment
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.data.model.Note
import org.qosp.notes.databinding.FragmentMainBinding
import org.qosp.notes.ui.utils.AttachmentUtils
import org.qosp.notes.ui.utils.ChooseFilesContract
import org.qosp.notes.ui.utils.viewBinding
import preferences.ShowDate

/**
 * The main notes list. The button creates a text note and opens it; the toolbar menu creates a
 * list note, records audio, attaches files or takes a photo, each into a new note.
 */
class MainFragment : NotesListFragment(R.layout.fragment_main) {
    val binding by viewBinding(FragmentMainBinding::bind)
    val viewModel: MainViewModel by viewModels()

    /** Picks files; each becomes an attachment of one new note. */
    val attachFileLauncher = registerForActivityResult(ChooseFilesContract()) { uris ->
        if (uris.isNotEmpty()) {
            // A persistable grant is taken on each picked Uri, so the attachment stays readable
            // after the app restarts.
            val attachments = uris.map { uri ->
                requireContext().contentResolver.takePersistableUriPermission(uri, 1)
                AttachmentUtils.attachmentOf(requireContext(), uri)
            }
            // All picked files go into one new note; an empty result, such as a cancelled picker,
            // creates none.
            createNote(attachments = attachments, anchor = binding.fabCreateNote)
        }
    }

    /** Takes a photo into [MainViewModel.uri]; ActionCallback kind 13 makes the note. */
    @Suppress("UNCHECKED_CAST")
    val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ActionCallback(this, 13) as ActivityResultCallback<Boolean>,
    )

    /**
     * Selection menu for the main list; it offers archive where the archive list offers unarchive.
     */
    override val selectionActions = setOf(
        R.id.action_pin_selected, R.id.action_archive_selected, R.id.action_delete_selected,
        R.id.action_hide_selected, R.id.action_duplicate_selected, R.id.action_move_selected,
        R.id.action_export_selected, R.id.action_select_all,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(binding.recyclerMain, binding.toolbar, viewModel.notes)
        binding.fabCreateNote.setOnClickListener(ClickHandler(this, 4))
        // Dates are shown only when the preference is ShowDate.YES, and each change rebinds all
        // rows.
        viewLifecycleOwner.collect(viewModel.preferences) { recyclerAdapter.showDate = it.showDate == ShowDate.YES }
        // The recording dialog hands its file back under "RECORD".
        setFragmentResultListener(RECORD) { _, result ->
            val attachment = result.getParcelable<Attachment>(RECORD) ?: return@setFragmentResultListener
            // A result without an attachment is ignored; otherwise one note holding the recording
            // is made.
            createNote(attachments = listOf(attachment), anchor = binding.fabCreateNote)
        }
    }

    override fun showDefaultMenu(toolbar: Toolbar) {
        toolbar.setTitle(R.string.nav_notes)
        toolbar.menu.clear()
        // Cleared before inflating because inflateMenu adds items, so repeated calls would
        // otherwise stack duplicates.
        toolbar.inflateMenu(R.menu.notes_main)
        val createMenu = CallbackHandler(this, 0)
        // The CallbackHandler sees the item first; navigate runs only if it returns false, and
        // false from both leaves the click unhandled.
        toolbar.setOnMenuItemClickListener { item -> createMenu.onMenuItemClick(item) || navigate(item) }
    }

    override fun onNoteClicked(note: Note) = openEditor(note.id)

    /** Stores a new note and opens it in the editor. */
    fun createNote(isList: Boolean = false, attachments: List<Attachment> = emptyList(), anchor: View? = null) {
        // The anchor stays disabled while the insert runs, so a double tap cannot create two
        // notes; it is enabled again before the editor opens.
        anchor?.isEnabled = false
        // This is the fragment's lifecycleScope rather than the view's, so the insert is not
        // cancelled when the view alone is destroyed.
        lifecycleScope.launch {
            // Apart from isList and attachments, the note keeps its default values; insertNote
            // returns the stored id that is used to open it.
            val id = viewModel.insertNote(Note(isList = isList, attachments = attachments))
            anchor?.isEnabled = true
            openEditor(id)
        }
    }

    private fun openEditor(noteId: Long) {
        // Uses the same arguments the archive list uses to open the editor.
        NavHostFragment.findNavController(this).navigate(R.id.fragment_editor, bundleOf("noteId" to noteId, "transitionName" to ""))
    }

    private fun navigate(item: MenuItem): Boolean {
        // Items other than these return false, so the click is reported as unhandled.
        val destination = when (item.itemId) {
            R.id.action_open_archive -> R.id.fragment_archive
            R.id.action_open_deleted -> R.id.fragment_deleted
            R.id.action_open_notebooks -> R.id.fragment_manage_notebooks
            R.id.action_open_tags -> R.id.fragment_tags
            R.id.action_open_settings -> R.id.fragment_settings
            else -> return false
        }
        NavHostFragment.findNavController(this).navigate(destination)
        return true
    }
}
