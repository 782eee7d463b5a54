/*
 * Navigation directions that carry one Shortcut to the homeToCategory action. A new bundle is
 * built on each read of arguments, and equality and hashing depend only on that shortcut.
 */
package app.home.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obritec.android.R
import com.obritec.domain.model.Shortcut
import java.io.Serializable

class HomeToCategoryArgs(val shortcut: Shortcut) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the class, not the instance, so Shortcut's declared supertypes fix the
        // branch. If both apply, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java)) {
            result.putParcelable("shortcut", shortcut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
            result.putSerializable("shortcut", shortcut as Serializable?)
        } else {
            // Reached only when Shortcut is neither Parcelable nor Serializable, so every read of
            // arguments then throws.
            throw UnsupportedOperationException(
                Shortcut::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() {
        return R.id.homeToCategory
    }

    override fun toString(): String {
        return "HomeToCategory(shortcut=$shortcut)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToCategoryArgs) return false
        if (shortcut != other.shortcut) return false
        return true
    }

    /**
     * Matches equals, which compares only shortcut, so equal directions hash alike.
     */
    override fun hashCode(): Int {
        var result = shortcut.hashCode()
        return result
    }
}
