package app.adapters

import android.view.View
import android.widget.ImageView
import coil.load

/** Setters the generated bindings call for images and visibility. */
object ViewBindingAdapters {
    @JvmStatic fun setImageUrl(view: ImageView, url: String?) {
        view.load(url)
    }

    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
