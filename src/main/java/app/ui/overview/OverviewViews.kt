package app.ui.overview

import androidx.appcompat.widget.AppCompatTextView
import app.binding.FourTextBinding
import com.obritec.android.R
import com.obritec.domain.model.Movie

/** The overview page's texts by their layout ids. */
val FourTextBinding.textOverview: AppCompatTextView get() = root.findViewById(R.id.textOverview)
val FourTextBinding.textGenre: AppCompatTextView get() = root.findViewById(R.id.textGenre)
val FourTextBinding.textCast: AppCompatTextView get() = root.findViewById(R.id.textCast)
val FourTextBinding.textCompany: AppCompatTextView get() = root.findViewById(R.id.textProduction)

/** The title's genres, joined with ", ". */
fun Movie.genreNames(): String = categoryText()
