package app

import android.content.Context

/** The application's context, for the SDK's command store. */
class AppContextProvider(private val context: Context) : ContextProvider {
    override fun provideContext(): Context = context
}
