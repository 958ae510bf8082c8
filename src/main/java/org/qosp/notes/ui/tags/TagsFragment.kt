/*
 * Shows the stored tags in a vertical list that supports selection. The view model's tag flow
 * feeds the adapter, and the adapter's selection callback rewrites the toolbar title from the set
 * of selected ids. The toolbar's navigation button and the system back press both go through
 * shared handlers that receive this fragment. The back callback also passes in the adapter.
 */
package org.qosp.notes.ui.tags

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.collect
import app.rating.ActionClickListener
import base.BaseFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.databinding.FragmentTagsBinding
import org.qosp.notes.ui.utils.viewBinding
import selection.SelectionBackHandlerKt
import sj.TagsAdapter

/**
 * The tags, with selection. Back and the toolbar's up button first clear the selection, then
 * leave (ActionClickListener, default kind).
 */
class TagsFragment : BaseFragment(R.layout.fragment_tags) {
    val binding by viewBinding(FragmentTagsBinding::bind)
    val model: TagsViewModel by viewModels()

    @JvmField
    var adapter = TagsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again for each new view, before the selection, the list and the back handler use
        // it, so all three share one instance.
        adapter = TagsAdapter()
        // With no ids selected the title reads as the tags screen. Otherwise the count fills the
        // indicator, so two selected tags show it with 2.
        adapter.attachSelection(this) { ids ->
            binding.toolbar.title = if (ids.isEmpty()) getString(R.string.nav_tags) else getString(R.string.indicator_selected, ids.size)
        }
        binding.recyclerTags.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTags.adapter = adapter
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Reads the adapter field at press time, so the handler gets the current view's
            // adapter. The callback is removed when the view lifecycle owner is destroyed.
            SelectionBackHandlerKt.createBackPressHandler(this@TagsFragment).invoke(adapter)
        }
        // Each emitted tag list is diffed against the shown one by submitList.
        viewLifecycleOwner.collect(model.tags) { adapter.submitList(it) }
    }
}
