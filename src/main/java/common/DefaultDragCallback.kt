package common

import com.google.android.material.appbar.AppBarLayout

/** Keeps the app bar from being dragged by touches on it; it moves with the scrolling content only. */
class DefaultDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout) = false
}
