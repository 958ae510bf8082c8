/*
 * Handles clicks for several screens through one listener, with kind choosing both the action and
 * the type that target is cast to. Kind 0 advances the card stack. It scrolls to the next card,
 * moves the first stored card into the swiped list, saves both lists as JSON and then calls
 * onSwipe. The other kinds switch the bottom navigation tab, open the image cropper, create a
 * note, close the media screen or show the date display choice dialog.
 */
package app.navigation

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrodex.peach.MexicoMainActivity
import com.welrodex.peach.datamodel.MexicoNetworkResult
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoChatFragment
import com.welrodex.peach.fragments.MexicoMyProfileFragment
import dialogs.DoneClickListener
import dialogs.ShowDateChoiceListener
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.ui.main.MainFragment
import org.qosp.notes.ui.media.MediaActivity
import org.qosp.notes.ui.settings.SettingsFragment
import preferences.NamedOption
import preferences.ShowDate
import app.data.user.CardDeckStore
import com.google.gson.Gson
import _a

class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as MexicoCardStackFragment).apply {
                binding?.cardStack?.apply {
                    // Needs a LinearLayoutManager, or the cast throws; with item 3 first visible,
                    // the scroll below targets item 4.
                    val linearLayoutManager = (layoutManager as LinearLayoutManager)
                    // Move on to the card after the current one
                    smoothScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1)
                }
                viewModel.apply {
                    // Nothing happens, not even onSwipe, until profiles holds a Success.
                    if (profiles.value is MexicoNetworkResult.Success) {
                        (repository as CardDeckStore).apply {
                            // Guards removeAt(0), which would throw on an empty list; onSwipe
                            // still runs when no cards are left.
                            if (!cards.isNullOrEmpty()) {
                                // The card is added to swipedCards before removal, so the same card
                                // moves between the lists.
                                swipedCards.add(cards.first())
                                cards.removeAt(0)
                                // Each list is written under its own key through a separate
                                // asynchronous edit, so the stored lists reflect the move just
                                // made in memory.
                                PreferenceManager.getDefaultSharedPreferences(context).apply {
                                    edit().putString(swipedCardsKey, Gson().toJson(swipedCards)).apply()
                                    edit().putString(cardsKey, Gson().toJson(cards)).apply()
                                }
                            }
                        }
                        onSwipe()
                    }
                }
            }
            1 -> {
                // Setting selectedItemId selects the card stack tab as if it had been tapped.
                target as MexicoChatFragment
                (target.requireActivity() as MexicoMainActivity).binding?.bottomNavigation?.selectedItemId =
                    R.id.cardStackFragment
            }
            2 -> (target as MexicoMyProfileFragment).launchImageCropper()
            3 -> {
                target as bj.a_2
                val callback = cj.e_2.a(target)
                val state = target.K0()
                (callback as _a).c(state)
            }
            4 -> {
                target as MainFragment
                target.createNote(anchor = target.binding.fabCreateNote)
            }
            5 -> (target as MediaActivity).finish()
            else -> (target as SettingsFragment).apply {
                // indexOf gives -1 when the current value is not among the ShowDate values.
                val currentVal = appPreferences.showDate
                val displayValues = ShowDate.values()
                val preselectedIndex = displayValues.indexOf(currentVal)
                // Labels keep the order of displayValues, so a chosen index maps straight back to
                // a ShowDate in the listener; an option that is not a NamedOption gets no
                // localized name.
                val options = displayValues.map {
                    if (it is NamedOption) requireContext().getString(it.nameRes) else ""
                }.toTypedArray()
                val builder = n9.b_2(requireContext(), 0)
                    .setTitle(requireContext().getString(R.string.preferences_show_date))
                // Single-choice list of the date display options
                builder.e(options, preselectedIndex, ShowDateChoiceListener(displayValues, this))
                builder.d(getString(R.string.action_done), DoneClickListener.INSTANCE)
                builder.a()
            }
        }
    }
}
