package viewmodels.coroutines

import app.data.user.CardDeckStore
import com.welrodex.peach.viewmodels.MexicoCardGameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Picks the name (id) of a random profile of the card deck, or null when the deck is empty.
 */
class PickRandomNameCoroutine(
    val model: MexicoCardGameViewModel,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? =
        (model.repository as CardDeckStore).cards.randomOrNull()?.id
}
