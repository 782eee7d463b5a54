package a4

import android.content.res.Resources

object Dimens {
    /** [dp] in pixels of the screen's density. */
    @JvmStatic
    fun toPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
