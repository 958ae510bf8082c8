/*
 * Turns a click into one fragment-specific action chosen by the integer case fixed at
 * construction, so one listener class serves several screens. Each branch first casts host to the
 * fragment type it expects, which checks the pairing and lets the block reach that fragment's
 * binding, view model, arguments or preferences; a mismatched host and case throws
 * ClassCastException when clicked.
 */
package app.rating

import androidx.navigation.fragment.NavHostFragment

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welrodex.peach.MexicoMainActivity
import com.welrodex.peach.datamodel.Gender
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.fragments.MexicoAgreeTermsFragment
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoCreateAccountFragment
import com.welrodex.peach.fragments.MexicoMyProfileFragment
import com.welrodex.peach.fragments.MexicoStartFragment
import app.prefs.SettingValue
import app.prefs.ThemeMode
import app.navigation.CreateAccountToAgreeTermsAction
import androidx.navigation.ActionOnlyNavDirections
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.ui.settings.SettingsFragment

/**
 * case picks the branch in onClick; any value outside 0 to 5, negatives included, reaches the
 * settings branch, so host must then be a SettingsFragment.
 */
class OnClickActionDispatcher(val host: Fragment, val case: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (case) {
            0 -> {
                host as MatchDialogFragment
                host.apply {
                    // The dialog's dismiss action runs before dismiss() is requested.
                    onDismissAction.g()
                    dismiss()
                }
            }
            1 -> {
                host as MexicoAgreeTermsFragment
                val navController = NavHostFragment.findNavController(host)
                navController.popBackStack()
            }
            2 -> {
                host as MexicoCardStackFragment
                val bottomNavigationView =
                    (host.requireActivity() as MexicoMainActivity).binding?.bottomNavigation
                // A null binding or navigation view makes the click do nothing; otherwise setting
                // selectedItemId switches the bottom navigation to the chat destination.
                if(bottomNavigationView != null){
                    bottomNavigationView.selectedItemId = R.id.chatFragment
                }
            }
            3 -> {
                host as MexicoCreateAccountFragment
                // An empty name, or an age that is no number, keeps the form open with a message.
                if (host.binding?.nameEditText?.text.isNullOrBlank() ||
                    host.binding?.ageEditText?.text.toString().toIntOrNull() == null) {
                    Toast.makeText(host.requireContext(), R.string.please_enter_valid_name_age, Toast.LENGTH_SHORT).show()
                    return
                }
                // The user from the navigation arguments is changed in place, then saved and
                // handed to the next screen.
                val user = host.args.value.user
                user.type = UserType.NATIVE
                user.name = host.binding?.nameEditText?.text.toString()
                // The check above lets only a number reach toInt.
                user.age = host.binding?.ageEditText?.text.toString().toInt()
                // Any checked button other than the male one, and no selection at all (id -1),
                // gives FEMALE.
                val isMale = host.binding?.genderRadioGroup?.checkedRadioButtonId == R.id.male_radio_button
                user.gender = if (isMale) Gender.MALE else Gender.FEMALE
                val model = host.viewModel
                model.userRepository.saveUser(model.context, user)
                val action = CreateAccountToAgreeTermsAction(
                    user = user,
                    fromLogin = false
                )
                val navController = NavHostFragment.findNavController(host)
                navController.navigate(action)
            }
            4 -> {
                host as MexicoMyProfileFragment
                // A null loading value counts as not loading. While loading, the click cancels:
                // mutableProfileUrl goes back to the stored profileUrl, or "" with no user data,
                // and loading is cleared; otherwise the screen is left.
                if(host.viewModel.loading.value == true){
                    host.viewModel.mutableProfileUrl.value = host.viewModel.userData.value?.profileUrl ?: ""
                    host.viewModel.setLoading(false)
                }else {
                    val navController = NavHostFragment.findNavController(host)
                    navController.popBackStack()
                }

            }
            5 -> {
                host as MexicoStartFragment
                val action = ActionOnlyNavDirections(
                    R.id.action_startFragment_to_loginFragment
                )
                val navController = NavHostFragment.findNavController(host)
                navController.navigate(action)
            }
            else -> {
                host as SettingsFragment
                host.apply {
                    val theme = appPreferences.themeMode
                    val values = ThemeMode.values()
                    // indexOf gives -1 when the stored mode is not among the values; if it is the
                    // second constant, selectedIndex is 1.
                    values
                        .indexOf(theme)
                        .let { selectedIndex ->
                            val listItems = values.map {
                                when (it) {
                                    is SettingValue -> requireContext().getString(it.nameResource)
                                    else -> ""
                                }
                            }.toTypedArray()
                            val builder = n9.b_2(
                                requireContext(),
                                0
                            ).setTitle(requireContext().getString(R.string.preferences_theme_mode))
                            builder.e(
                                listItems,
                                selectedIndex
                            ) { _, which -> onThemeMode(values[which]) }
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
