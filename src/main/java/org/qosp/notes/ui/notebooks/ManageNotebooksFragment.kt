/*
 * Shows the stored notebooks in a vertical list that supports selection. The view model's notebook
 * flow feeds the adapter, and the adapter's selection callback rewrites the toolbar title from the
 * set of selected ids. The toolbar's navigation button and the system back press both go through
 * shared handlers that receive this fragment. The back callback also passes in the adapter.
 */
package org.qosp.notes.ui.notebooks

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.collect
import app.rating.OnClickDispatcher
import base.BaseFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.databinding.FragmentManageNotebooksBinding
import org.qosp.notes.ui.utils.viewBinding
import selection.SelectionBackHandlerKt

/**
 * The notebooks, with selection. Back and the toolbar's up button first clear the selection, then
 * leave (OnClickDispatcher kind 4).
 */
class ManageNotebooksFragment : BaseFragment(R.layout.fragment_manage_notebooks) {
    val binding by viewBinding(FragmentManageNotebooksBinding::bind)
    val model: ManageNotebooksViewModel by viewModels()

    var adapter = NotebooksAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each new view, before the selection, the list and the back
        // handler use it, so all three work on the same instance.
        adapter = NotebooksAdapter()
        // An empty selection restores the screen name as the title. Otherwise the selected
        // indicator is formatted with the count, so three selected notebooks show it with 3.
        adapter.attachSelection(this) { ids ->
            binding.toolbar.title =
                if (ids.isEmpty()) getString(R.string.nav_manage_notebooks) else getString(R.string.indicator_selected, ids.size)
        }
        binding.recyclerNotebooks.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerNotebooks.adapter = adapter
        binding.toolbar.setNavigationOnClickListener(OnClickDispatcher(this, 4))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The adapter field is read when back is pressed, so the handler gets the adapter made
            // for the current view. The callback is tied to the view lifecycle owner and is
            // removed when the view is destroyed.
            SelectionBackHandlerKt.createBackPressHandler(this@ManageNotebooksFragment).invoke(adapter)
        }
        // Each emitted notebook list goes to submitList, which diffs it against the shown list
        // using the adapter's notebook comparison.
        viewLifecycleOwner.collect(model.notebooks) { adapter.submitList(it) }
    }
}
