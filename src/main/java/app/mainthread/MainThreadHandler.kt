/*
 * Creates one asynchronous Handler on the main looper when the companion object first loads and
 * wraps it in a HandlerContext.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

class MainThreadHandler {
    companion object {
        /**
         * If creating the handler or context throws, runCatching leaves this null instead of
         * failing class initialization.
         */
        private val handler: BaseHandlerContext? = runCatching {
            HandlerContext(createHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()

        // Asynchronous handler: public factory from API 28, hidden constructor before that.
        @JvmStatic
        fun createHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Calls the public static createAsync factory by reflection.
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else try {
                // The third argument, true, marks the handler as asynchronous.
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    .newInstance(
                        looper,
                        null,
                        true
                    ) as Handler
            } catch (_: NoSuchMethodException) {
                // This falls back to an ordinary synchronous Handler, but only when the
                // constructor is missing.
                Handler(looper)
            }

        /**
         * Volatile makes a write to this field visible to other threads right away.
         */
        @Volatile
        private var choreographer: Choreographer? = null
    }
}
