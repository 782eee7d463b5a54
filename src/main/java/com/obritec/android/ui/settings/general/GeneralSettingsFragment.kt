/*
 * Shows the stored subtitle and playback settings and lets the user change them while a preview
 * follows. bindViews copies the view model's settings object into the sliders and spinners, and
 * later changes write back into that same object in place. The three apply methods redraw the
 * preview from it. Colour picks go out to the colour dialog and come back through saved state,
 * which onViewsReady collects. Nothing is stored until Save hands the object to
 * saveGeneralSettings.
 */
package com.obritec.android.ui.settings.general

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PlayerSettingsBinding
import app.deviceinfo.AppUtilsKt
import app.settings.work.HiltSettingsFragment
import app.settings.work.OpenColorPickerAction
import app.settings.work.PositionSliderListener
import app.settings.work.TextSizeSliderListener
import app.settings.work.saveSettingsCoroutine
import com.obritec.android.R
import extensions.dpToPx
import filter.FontStyle
import filter.VideoQuality
import kotlinx.coroutines.launch

/**
 * The player's subtitle and playback settings: text size and bottom padding, font, text and
 * background colour (through the colour dialog), default quality and resize mode, with a preview;
 * Save stores them, and the players read them on their next start.
 */
class GeneralSettingsFragment : HiltSettingsFragment<GeneralSettingsViewModel, PlayerSettingsBinding>() {

    override val viewModel by viewModels<GeneralSettingsViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_general_settings

    override fun bindViews() {
        val settings = viewModel.settings
        with(binding) {
            // Values and labels are set before the listeners are attached, so the initial values
            // do not reach those listeners.
            sliderTextSize.value = settings.textSize.toFloat()
            textTextSize.text = settings.textSize.toString()
            sliderPosition.value = settings.paddingBottom.toFloat()
            textPosition.text = settings.paddingBottom.toString()
            sliderTextSize.addOnChangeListener(TextSizeSliderListener(this, this@GeneralSettingsFragment))
            sliderPosition.addOnChangeListener(PositionSliderListener(this, this@GeneralSettingsFragment))
            // A spinner position maps back through values()[it]; this holds because the labels
            // come from values() in the same order, so position 1 is FontStyle.values()[1]. Only
            // the font choice redraws the preview, because quality and resize mode have no
            // preview.
            spinnerFont.choose(FontStyle.values().map { it.name }, settings.typeFace.ordinal) {
                settings.typeFace = FontStyle.values()[it]
                applySubtitleStyle()
            }
            spinnerQuality.choose(VideoQuality.values().map { it.name }, settings.defaultQuality.ordinal) {
                settings.defaultQuality = VideoQuality.values()[it]
            }
            // The player's resize modes 0 to 4, under the labels the player shows for them.
            val modes = listOf(R.string.label_resize, R.string.label_mode_width, R.string.label_mode_height,
                R.string.label_mode_fill, R.string.label_mode_zoom).map { getString(it) }
            spinnerResizeMode.choose(modes, settings.defaultResizeMode) { settings.defaultResizeMode = it }
        }
        // The listeners react only to later changes, so the preview is drawn once here from the
        // stored values.
        applySubtitleStyle()
        applySubtitleSize()
        applySubtitleMargin()
    }

    /** A colour chosen in the colour dialog comes back under its key. */
    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends while its flow runs, so the text colour is collected in a child
                // launch and the background colour collector can start alongside it.
                // repeatOnLifecycle cancels both when the view stops and starts them again at
                // STARTED.
                launch {
                    AppUtilsKt.getSavedStateValue(this@GeneralSettingsFragment, KEY_TEXT_COLOR)?.collect {
                        // A null result keeps the previous colour but still redraws. A non-null
                        // result is cast to an Int colour.
                        if (it != null) viewModel.settings.textColor = it as Int
                        applySubtitleStyle()
                    }
                }
                AppUtilsKt.getSavedStateValue(this@GeneralSettingsFragment, KEY_BACKGROUND_COLOR)?.collect {
                    if (it != null) viewModel.settings.backgroundColor = it as Int
                    applySubtitleStyle()
                }
            }
        }
    }

    override fun getClickableViews(binding: PlayerSettingsBinding): List<View> =
        listOf(binding.buttonBack, binding.previewTextColor, binding.previewBackground, binding.buttonSave)

    override fun onViewClicked(viewId: Int) {
        val settings = viewModel.settings
        when (viewId) {
            R.id.buttonBack -> popOrNavigate(null, null)
            // The dialog opens on the current colour and returns its pick under the key that
            // onViewsReady reads.
            R.id.previewTextColor -> navigateWithDirections(OpenColorPickerAction(KEY_TEXT_COLOR, settings.textColor))
            R.id.previewBackground -> navigateWithDirections(OpenColorPickerAction(KEY_BACKGROUND_COLOR, settings.backgroundColor))
            R.id.buttonSave -> {
                // The settings are stored first, then saveSettingsCoroutine runs without the
                // loader.
                viewModel.saveGeneralSettings.saveGeneralSettings(settings)
                viewModel.launchWithLoading(false) { saveSettingsCoroutine(viewModel) }
            }
        }
    }

    /** The preview's text size, from the text-size slider. */
    fun applySubtitleSize() {
        binding.textSubtitlePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.settings.textSize.toFloat())
    }

    /** The preview's bottom padding (dp), from the position slider. */
    fun applySubtitleMargin() {
        binding.textSubtitlePreview.setPadding(0, 0, 0, requireContext().dpToPx(viewModel.settings.paddingBottom))
    }

    /** The preview's colours and font, as the players draw subtitles. */
    private fun applySubtitleStyle() {
        val settings = viewModel.settings
        with(binding) {
            viewPreviewTextColor.setBackgroundColor(settings.textColor)
            viewPreviewBackground.setBackgroundColor(settings.backgroundColor)
            textSubtitlePreview.setTextColor(settings.textColor)
            textSubtitlePreview.setBackgroundColor(settings.backgroundColor)
            // This when must name every FontStyle. The series player picks the same typefaces by
            // ordinal from a list in this order, so the two must change together.
            textSubtitlePreview.typeface = when (settings.typeFace) {
                FontStyle.DEFAULT -> Typeface.DEFAULT
                FontStyle.DEFAULT_BOLD -> Typeface.DEFAULT_BOLD
                FontStyle.SANS_SERIF -> Typeface.SANS_SERIF
                FontStyle.SERIF -> Typeface.SERIF
                FontStyle.MONOSPACE -> Typeface.MONOSPACE
            }
        }
    }

    /** Fills the spinner with [labels], selects [selected] and hands each later choice to [onChosen]. */
    private fun Spinner.choose(labels: List<String>, selected: Int, onChosen: (Int) -> Unit) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, labels)
        // The stored choice is selected without animation before the listener is attached.
        setSelection(selected, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onChosen(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    companion object {
        const val CLASS_INIT = 0
        /**
         * These are the saved-state keys shared by the colour dialog's result and the collectors
         * in onViewsReady.
         */
        const val KEY_TEXT_COLOR = "textColor"
        const val KEY_BACKGROUND_COLOR = "backgroundColor"
    }
}
