/*
 * Clears the card list, then has the host activity, which must be a MexicoMainActivity, load the
 * page URL held by the fragment's view model.
 */
package app.navigation

import com.welrodex.peach.MexicoMainActivity
import com.welrodex.peach.fragments.MexicoCardStackFragment

class WebviewOpener(@JvmField val fragment: MexicoCardStackFragment) : Function0<Unit> {
    override operator fun invoke() {
      fragment.apply {
        adapter.submitList(emptyList())
        (activity as MexicoMainActivity).loadPage(viewModel.webviewUrl.value ?: "")
      }
    }
  }
