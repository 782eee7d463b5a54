package carousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obritec.android.R

/** Insets each carousel page on both sides by the carousel's page margin. */
class CarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimension(R.dimen.dp_110).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
