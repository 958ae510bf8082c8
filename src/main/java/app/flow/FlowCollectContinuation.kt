package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow only while the owner is at least STARTED.
fun <L, F : Flow<L>> LifecycleOwner.collect(
    flow: F,
    block: suspend (L) -> Unit
) {
    val lifecycle = this
    lifecycleScope.launch {
        // repeatOnLifecycle cancels collection below STARTED, and each return to STARTED starts a
        // new collect, so block may run again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
