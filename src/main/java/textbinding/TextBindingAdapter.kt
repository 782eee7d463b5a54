package textbinding

import android.widget.TextView

/** Text setter the generated bindings call. */
object TextBindingAdapter {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
