package org.qosp.notes.ui.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.bundle.ActionCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made from the fragment's view on first use and dropped when the view
 * is destroyed: once the fragment is created, ActionCallback (kind 0) watches each new view
 * lifecycle and adds [BindingClearObserver], which clears [binding] on destroy.
 */
class ViewBindingDelegate<T : ViewBinding>(
    @JvmField val fragment: Fragment,
    @JvmField val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    @JvmField
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, ActionCallback(this@ViewBindingDelegate, 0))
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.requireView()
        return viewBindingFactory(view).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    ViewBindingDelegate(this, viewBindingFactory)
