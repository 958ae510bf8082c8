/*
 * Dispatches a click to one of several fragment actions picked by the case number fixed at
 * construction, each branch casting host to the fragment type it expects, so a mismatched pairing
 * throws ClassCastException when clicked. Its case numbers are separate from
 * OnClickActionDispatcher's, though the first branch hands on to that class's case 2.
 */
package app.rating

import androidx.navigation.fragment.NavHostFragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoCreateAccountFragment
import com.welrodex.peach.fragments.MexicoStartFragment
import kotlinx.coroutines.launch
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.ui.notebooks.ManageNotebooksFragment
import org.qosp.notes.ui.settings.SettingsFragment
import selection.SelectionBackHandlerKt.createBackPressHandler
import viewmodels.coroutines.CreateNewUserCoroutine
import app.prefs.SettingValue
import app.prefs.OpenMediaIn

/**
 * Values outside 0 to 4 fall to the settings branch, which requires a SettingsFragment host.
 */
class OnClickDispatcher(val host: Fragment, val case: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (case) {
            0 -> {
                host as MatchDialogFragment
                host.apply {
                    onDismissAction.g()
                    // The parent fragment is still looked up after dismiss() is requested; it must
                    // be a MexicoCardStackFragment for the delegated case 2 cast to succeed, and
                    // requireParentFragment throws when there is none.
                    dismiss()
                    // Send message goes on to the chat tab of the card stack that showed the dialog
                    OnClickActionDispatcher(requireParentFragment(), 2).onClick(view)
                }
            }
            1 -> {
                host as MexicoCardStackFragment
                host.apply {
                    emptyStack()
                }
            }
            2 -> {
                host as MexicoCreateAccountFragment
                host.apply {
                    val navController = NavHostFragment.findNavController(this)
                    navController.popBackStack()
                }
            }
            3 -> {
                host as MexicoStartFragment
                host.apply {
                    val model = viewModel
                    // CreateNewUserCoroutine is passed as the coroutine body itself, with null as
                    // its second argument; viewModelScope ties the work to the view model, so it
                    // outlives the fragment's view and is cancelled when the view model is
                    // cleared.
                    model.viewModelScope.launch(block = CreateNewUserCoroutine(model, null))
                }
            }
            4 -> {

                host as ManageNotebooksFragment
                host.apply {
                    // createBackPressHandler returns a function that is applied at once to the
                    // fragment's adapter and then dropped.
                    val managedMode =
                        createBackPressHandler(
                            this
                        )
                    managedMode(adapter)
                }
            }
            else -> {
                host as SettingsFragment
                host.apply {
                    val settingValue = appPreferences.openMediaIn
                    val values = OpenMediaIn.values()
                    // indexOf is -1 for a stored value outside OpenMediaIn.values(), and map keeps
                    // the order, so the clicked position which picks the same constant that
                    // onViewMode receives.
                    values
                        .indexOf(settingValue)
                        .let { selectedIndex ->
                            val listItems = values.map {
                                when (it) {
                                    is SettingValue -> requireContext().getString(
                                        it.nameResource
                                    )
                                    else -> ""
                                }
                            }.toTypedArray()
                            val builder = n9.b_2(
                                requireContext(),
                                0
                            ).setTitle(requireContext().getString(R.string.preferences_open_media_in))
                            builder.e(
                                listItems,
                                selectedIndex
                            ) { _, which -> onViewMode(values[which]) }
                            builder.d(
                                getString(R.string.action_done)
                            ) { dialog, _ -> dialog.dismiss() }
                            builder.a()
                        }
                }
            }
        }
    }
}
