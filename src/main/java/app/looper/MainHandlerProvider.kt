/*
 * Creates Handlers whose messages are asynchronous where the platform allows, and at
 * initialization tries to wrap one for the main looper in a MainHandlerContext, with runCatching
 * turning any failure into null.
 */
package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerProvider {

    init {
        val mainHandler: MainDispatcher? = runCatching {
            MainHandlerContext(createHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous handler, falling back to a plain one when the hidden constructor is missing.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync factory is looked up and called by reflection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignore: NoSuchMethodException) {
                return Handler(looper)
            }
            // The true argument marks every message this handler sends as asynchronous.
            constructor.newInstance(looper, null, true)
        }
    }
}
