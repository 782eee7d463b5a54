package app

import android.content.Context

/** Gives the context the SDK's stores live in. */
interface ContextProvider {
    fun provideContext(): Context
}
