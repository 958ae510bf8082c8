package notes

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flow.collect
import app.navigation.CallbackHandler
import base.BaseFragment
import kotlinx.coroutines.flow.Flow
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.data.model.Note
import org.qosp.notes.ui.ActivityViewModel
import org.qosp.notes.ui.common.recycler.NotesAdapter
import selection.SelectionBackHandlerKt

/**
 * A screen listing notes with multi-select. While notes are selected the toolbar shows the
 * selection menu (CallbackHandler kind 14) with the items of [selectionActions]; otherwise the
 * screen's own menu. Back clears the selection before it leaves the screen.
 */
abstract class NotesListFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    val activityModel: ActivityViewModel by activityViewModels()

    lateinit var recyclerAdapter: NotesAdapter

    /** Asks for the folder the selected notes are exported into. */
    val exportNotesLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
        if (tree != null) activityModel.exportNotes(requireContext().contentResolver, tree)
    }

    /** The ids of the selection menu items this screen offers. */
    abstract val selectionActions: Set<Int>

    abstract fun onNoteClicked(note: Note)

    /** Sets the screen's toolbar menu and click listener while nothing is selected. */
    abstract fun showDefaultMenu(toolbar: Toolbar)

    fun selectAll() = recyclerAdapter.selectAll()

    protected fun setupList(recyclerView: RecyclerView, toolbar: Toolbar, notes: Flow<List<Note>>) {
        recyclerAdapter = NotesAdapter(::onNoteClicked)
        recyclerAdapter.attachSelection(this) { ids ->
            if (ids.isEmpty()) showDefaultMenu(toolbar) else showSelectionMenu(toolbar, ids.size)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = recyclerAdapter
        if (recyclerAdapter.selectedIds.isEmpty()) showDefaultMenu(toolbar)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            SelectionBackHandlerKt.createBackPressHandler(this@NotesListFragment).invoke(recyclerAdapter)
        }
        viewLifecycleOwner.collect(notes) { recyclerAdapter.submitList(it) }
    }

    private fun showSelectionMenu(toolbar: Toolbar, count: Int) {
        toolbar.title = getString(R.string.indicator_selected, count)
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.notes_selected)
        for (i in 0 until toolbar.menu.size()) {
            val item = toolbar.menu.getItem(i)
            item.isVisible = item.itemId in selectionActions
        }
        toolbar.setOnMenuItemClickListener(CallbackHandler(this, 14))
    }
}
