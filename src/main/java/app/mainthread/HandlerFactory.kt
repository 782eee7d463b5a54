/*
 * Builds Handlers whose messages are asynchronous, so synchronization barriers on the looper do
 * not delay them, picking the API 28 factory, a hidden constructor or a plain handler by what the
 * platform provides.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // Handler.createAsync is looked up reflectively
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // If the hidden constructor is absent, the fallback is an ordinary synchronous
            // handler.
            return Handler(looper)
        }
        // Hidden constructor taking the async flag
        return declaredConstructor.newInstance(looper, null, true)
    }

    init {
        // Any failure while building the dispatcher is caught, and getOrNull yields null instead
        // of failing object initialization.
        runCatching<BaseHandlerDispatcher> {
            MainHandlerDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

}
