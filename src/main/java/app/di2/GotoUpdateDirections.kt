package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.obritec.android.R
import com.obritec.domain.model.LatestVersion
import java.io.Serializable
import androidx.navigation.NavDirections

public data class GotoUpdateDirections(
  public val `version`: LatestVersion
) : NavDirections {
  override val actionId: Int = R.id.gotoUpdate


  override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LatestVersion::class.java)) {
        result.putParcelable("version", this.`version` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LatestVersion::class.java)) {
        result.putSerializable("version", this.`version` as Serializable)
      } else {
        throw UnsupportedOperationException(LatestVersion::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "GotoUpdate(version=$`version`)"
}
