package app.ui.base

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt as roundFloat

/** Small helpers the view models, listeners and sliders share. */
object NumberUtils {
    @JvmStatic fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> createState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> toStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic fun roundToInt(value: Float): Int = value.roundFloat()

    @JvmStatic fun checkNotEmpty(message: String, value: String?): String {
        require(!value.isNullOrEmpty()) { message }
        return value
    }

    /** True when [destination] or one of its parents has [destId], as NavigationUI matches menu items. */
    @JvmStatic fun matchesDestination(destination: NavDestination, destId: Int): Boolean =
        destination.hierarchy.any { it.id == destId }
}
