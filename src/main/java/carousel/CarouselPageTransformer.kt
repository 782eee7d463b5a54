package carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pulls the neighbouring pages in by [pageTranslationX] per page so they peek at the sides, a little smaller. */
class CarouselPageTransformer(private val pageTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - 0.15f * abs(position)
    }
}
