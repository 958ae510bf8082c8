/*
 * Shows profile cards in a vertical RecyclerView with like, dislike and check-messages buttons. It
 * also reacts to the view model's LiveData by showing the rate screen, a web view or an
 * out-of-profiles layout. onCreateView binds the layout into binding, and onViewCreated then wires
 * the buttons, the RecyclerView, a video player helper and the observers, so it relies on binding
 * already being set. Like and dislike both go through advanceStack, which scrolls one card on.
 * While profiles holds a Success, advanceStack also moves the top card of the repository's
 * CardDeckStore to its swiped deck, saves both decks and calls onSwipe. Screen switching is handed
 * to the activity, which is cast to MexicoMainActivity at each use.
 */
package com.welrodex.peach.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.navigation.ResultHandler
import app.rating.MatchDialogFragment
import app.rating.OnClickActionDispatcher
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.CardStackAdapter
import com.welrodex.peach.MexicoMainActivity
import com.welrodex.peach.datamodel.MexicoNetworkResult
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.viewmodels.MexicoCardGameViewModel
import com.google.gson.Gson
import app.bundle.ActionCallback
import com.master.exoplayer.ExoPlayerHelper
import com.master.exoplayer.MasterExoPlayerHelper
import app.data.user.CardDeckStore
import databinding.CardStackBinding
import java.util.ArrayList
import kotlinx.coroutines.launch
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import app.navigation.BaseCardStackFragment
import app.navigation.MoveInterceptTouchListener

class MexicoCardStackFragment : BaseCardStackFragment() {

    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * Built on first access, which happens in onViewCreated or emptyStack, and the
     * CardMenuClickListener gets this fragment then.
     */
    val adapter: CardStackAdapter by lazy { CardStackAdapter(CardMenuClickListener(this)) }
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive a recreated view but not
     * the fragment.
     */
    val viewModel: MexicoCardGameViewModel by viewModels()
    /**
     * Null until onCreateView succeeds; every use goes through ?. so calls made before then do
     * nothing.
     */
    var binding: CardStackBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a ConstraintLayout, or the cast in the binding step throws
        // ClassCastException.
        val view = inflater.inflate(R.layout.card_stack_fragment, null, false)
        // Binds the inflated views, failing like generated view binding when one is missing.
        var missingId = R.id.card_stack
        // missingId is updated before each lookup, so the exception names the first id not found;
        // for example, if card_stack exists but check_messages_bottom_text does not, the message
        // names check_messages_bottom_text.
        val cardStack: RecyclerView? = ViewBindings.findChildViewById(view, R.id.card_stack)
        if (cardStack != null) {
            missingId = R.id.check_messages_bottom_text
            val checkMessagesBottomText: TextView? = ViewBindings.findChildViewById(view, R.id.check_messages_bottom_text)
            if (checkMessagesBottomText != null) {
                missingId = R.id.check_messages_button
                val checkMessagesButton: AppCompatButton? = ViewBindings.findChildViewById(view, R.id.check_messages_button)
                if (checkMessagesButton != null) {
                    missingId = R.id.dislikeButton
                    val dislikeButton: ImageButton? = ViewBindings.findChildViewById(view, R.id.dislikeButton)
                    if (dislikeButton != null) {
                        missingId = R.id.likeButton
                        val likeButton: ImageButton? = ViewBindings.findChildViewById(view, R.id.likeButton)
                        if (likeButton != null) {
                            missingId = R.id.out_of_profiles_image_view
                            val outOfProfilesImageView: AppCompatImageView? =
                                ViewBindings.findChildViewById(view, R.id.out_of_profiles_image_view)
                            if (outOfProfilesImageView != null) {
                                missingId = R.id.out_of_profiles_layout
                                val outOfProfilesLayout: ConstraintLayout? =
                                    ViewBindings.findChildViewById(view, R.id.out_of_profiles_layout)
                                if (outOfProfilesLayout != null) {
                                    missingId = R.id.out_of_profiles_title_text_view
                                    val outOfProfilesTitleTextView: TextView? =
                                        ViewBindings.findChildViewById(view, R.id.out_of_profiles_title_text_view)
                                    if (outOfProfilesTitleTextView != null) {
                                        // The bottom text, the image view and the title text must
                                        // exist, but they are not kept in the binding.
                                        binding = CardStackBinding(
                                            view as ConstraintLayout,
                                            cardStack,
                                            checkMessagesButton,
                                            dislikeButton,
                                            likeButton,
                                            outOfProfilesLayout
                                        )
                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null anywhere in this chain, such as an activity with no binding, counts as not
        // visible.
        val isRateVisible = (activity as MexicoMainActivity)
            .binding
            ?.rateLayout
            ?.visibility
            ?.let { it == View.VISIBLE } ?: false
        // The bottom navigation is only made visible here, never hidden.
        if (!isRateVisible && viewModel.getUser().type != UserType.WEBVIEW) {
            (activity as MexicoMainActivity).binding?.bottomNavigation?.setVisibility(View.VISIBLE)
        }

    viewModel.run {

        // A fetch starts only when nativeOOP is false; it runs in the view model's scope, so
        // destroying this view does not cancel it.
        if (!getUser().nativeOOP)
        viewModelScope.launch { fetchProfiles() }
        binding?.likeButton?.setOnClickListener{
            // A liked card is a match: its profile's picture and name come from its video's file
            // name (videos/Name.mp4 has pictures/Name.png).
            val liked = (repository as CardDeckStore).cards.firstOrNull()
            advanceStack()
            if (liked != null) MatchDialogFragment().apply {
                // An id with no slash or no dot keeps that part whole, because both substring
                // calls return the full string when the delimiter is missing; a null liked card
                // shows no dialog.
                profileName = liked.id.substringAfterLast('/').substringBeforeLast('.')
                assetPath = "pictures/$profileName.png"
            }.show(childFragmentManager, "MatchDialog")
        }
        binding?.dislikeButton?.setOnClickListener{
            (activity as MexicoMainActivity).hideRateScreen()
            advanceStack()
        }
        binding?.checkMessagesButton?.setOnClickListener{
            (activity as MexicoMainActivity).hideRateScreen()
            // As with dislike, the rate screen is hidden before the dispatcher runs.
            OnClickActionDispatcher(this@MexicoCardStackFragment, 2).onClick(it)

        }

        binding?.cardStack?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The layout manager must be set first, because the check further down throws if it is
        // missing.
        binding?.cardStack?.adapter = adapter
        binding?.cardStack?.setHasFixedSize(true)
        // Up to 20 off-screen card views are kept without being rebound.
        binding?.cardStack?.setItemViewCacheSize(20)
        // A new helper is made each time the view is created, and its player is tied to that
        // view's lifecycle.
        val playerHelper = MasterExoPlayerHelper(requireContext())
        val exoPlayerHelper: ExoPlayerHelper = playerHelper.player
        // The helper follows the view's lifecycle, so it is released with the view it plays in.
        exoPlayerHelper.lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerHelper)
        binding?.cardStack?.addOnItemTouchListener(MoveInterceptTouchListener())
        binding?.cardStack?.let { recyclerView ->
            if (recyclerView.layoutManager == null) {
                throw RuntimeException("call attachToRecyclerView() after setting RecyclerView.layoutManager")
            }
            // Removing this helper's listeners before adding them keeps each one registered at
            // most once.
            recyclerView.removeOnScrollListener(playerHelper.onScrollListener)
            recyclerView.removeOnChildAttachStateChangeListener(playerHelper.childAttachListener)
            recyclerView.addOnScrollListener(playerHelper.onScrollListener)
            val childAttachListener = playerHelper.childAttachListener
            // The listener gets the RecyclerView before it is registered, so it has it from the
            // first attach event.
            childAttachListener.recyclerView = recyclerView
            recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
        }

        // The cards go to the adapter
        profiles.observe(viewLifecycleOwner, ActionCallback(this@MexicoCardStackFragment, 1))
        // Only EmptyResponse changes the screen here, and no state hides the layout again; the
        // ActionCallback observer above also receives every state.
        profiles.observe(viewLifecycleOwner, Observer {
            when(it){
                is MexicoNetworkResult.EmptyResponse -> {
                    binding?.outOfProfilesLayout?.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        webviewLocationData.observe(viewLifecycleOwner, Observer {
            (activity as MexicoMainActivity).openWebViewAt(it, getUser().webviewUrl)
        })
        // For a WEBVIEW user the web view check runs whatever the value is; for other users only
        // true shows the rate screen, and false does nothing.
        showRateData.observe(viewLifecycleOwner, Observer {
            if (getUser().type == UserType.WEBVIEW) {
                (activity as MexicoMainActivity).checkForWebView()
            } else if (it) {
                (activity as MexicoMainActivity).showRateScreen()
            }
        })
        showRateData.observe(viewLifecycleOwner, ResultHandler(this@MexicoCardStackFragment, 0))
        // Only true shows the layout; false leaves it as it is.
        nativeOopData.observe(viewLifecycleOwner, Observer<Boolean>{
            if (it){
                binding?.outOfProfilesLayout?.visibility = View.VISIBLE
            }
        })
        // A false value does nothing.
        webviewLockedData.observe(viewLifecycleOwner, Observer<Boolean> { locked ->
            if (locked) {
                (activity as MexicoMainActivity).checkForWebView()
            }
        })
        webviewUrl.observe(viewLifecycleOwner, Observer<Any?> { })

    }
}

    /**
     * Takes every card off the stack and shows the out-of-profiles layout.
     */
    fun emptyStack() {
        adapter.submitList(emptyList())
        binding?.outOfProfilesLayout?.visibility = View.VISIBLE
    }

    fun advanceStack(){
        binding?.cardStack?.apply {
            // The cast holds because onViewCreated sets a LinearLayoutManager.
            val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager

            // If no item is visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION
            // (-1), so the scroll goes to position 0; the scroll runs whatever the profiles state.
            smoothScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1)
        }
        // The decks only change while profiles holds a Success; for any other state, this step and
        // onSwipe are skipped.
        if (viewModel.profiles.value is MexicoNetworkResult.Success){
            // Moves the top card to the swiped deck and stores both decks.
            val store = viewModel.repository as CardDeckStore
            // A null or empty deck moves and stores nothing, but onSwipe still runs below.
            if (!store.cards.isNullOrEmpty()) {
                // The card is added before it is removed, so it stays in memory throughout; for
                // example, decks [A, B] and [] become [B] and [A].
                store.swipedCards.add(store.cards.first())
                store.cards.removeAt(0)
                val preferences: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(store.context)
                // Both decks are written as Gson JSON under the store's keys in two separate
                // edits, and apply saves each one asynchronously.
                preferences.edit().putString(store.swipedCardsKey, Gson().toJson(store.swipedCards)).apply()
                preferences.edit().putString(store.cardsKey, Gson().toJson(store.cards)).apply()
            }

            viewModel.onSwipe()
        }

    }



}
