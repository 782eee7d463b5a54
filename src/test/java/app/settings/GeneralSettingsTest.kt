/*
 * Drives the general settings screen against a local stub. It signs in, opens the screen from
 * settings, moves two sliders and three spinners, then picks a colour through the colour dialog.
 * The local pick helper runs twice, first with cancel and then with OK: the cancelled run checks
 * that the dialog opens on the preview's white and hands nothing back, and the OK run turns the
 * preview blue. Only after both picks is save tapped, and the stored values are read back through
 * the app's own component, so every value set on screen is checked as it was saved.
 */
package app.settings

import android.graphics.Color
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.di2.AppComponent
import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import com.google.android.material.slider.Slider
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.settings.picker.ColorPickerDialog
import filter.FontStyle
import filter.VideoQuality
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.idleUntil
import start.openFromSettings
import start.signIn
import start.snackbarShows
import stub.StubServer

/** Settings -> general settings: the values set there and a colour from the colour dialog are saved and read back by the players' reader. */
@RunWith(AppRunner::class)
class GeneralSettingsTest {
    /**
     * Port 0 lets the stub take any free port. The base-URL property is set from that port while
     * the test instance is built, which is before signIn starts the app, so the app talks to this
     * stub.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    /**
     * Runs after each test, so the next test can start a stub of its own.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun savedSettingsAndThePickedColourReachThePlayersReader() {
        val host = signIn()
        val nav = host.navController
        val screen = openFromSettings(host, R.id.buttonGeneral, R.id.generalSettingsScreen)
        // The label starts at the default of 22 and follows the slider, as the check after moving
        // it to 30 shows.
        assertEquals("22", screen.findViewById<TextView>(R.id.textTextSize).text.toString())
        screen.findViewById<Slider>(R.id.sliderTextSize).value = 30f
        screen.findViewById<Slider>(R.id.sliderPosition).value = 40f
        assertEquals("30", screen.findViewById<TextView>(R.id.textTextSize).text.toString())
        screen.findViewById<Spinner>(R.id.spinnerFont).setSelection(FontStyle.SERIF.ordinal)
        screen.findViewById<Spinner>(R.id.spinnerQuality).setSelection(VideoQuality.HD.ordinal)
        screen.findViewById<Spinner>(R.id.spinnerResizeMode).setSelection(4)
        // Drains the main looper so the spinners' selection callbacks have run before the colour
        // dialog is opened.
        shadowOf(Looper.getMainLooper()).idle()

        // In HSL, hue 240 with saturation 100 and lightness 50 is pure blue, the same ARGB value
        // as Color.BLUE that the preview and the saved preference are compared with.
        val blue = IntegerHSLColor().apply { hue = 240; saturation = 100; lightness = 50 }
        /** Opens the text colour's dialog, picks blue and taps [button]; the colour the dialog opened on. */
        fun pick(button: Int): Int {
            screen.findViewById<View>(R.id.previewTextColor).performClick()
            // Waits on both conditions, because the destination being the colour picker does not
            // by itself mean that the dialog fragment's view exists yet.
            idleUntil { nav.currentDestination?.id == R.id.colorPicker && host.childFragmentManager.fragments.any { it is ColorPickerDialog && it.view != null } }
            val dialog = host.childFragmentManager.fragments.filterIsInstance<ColorPickerDialog>().single().requireView()
            val hue = dialog.findViewById<HSLColorPickerSeekBar>(R.id.hueColorPickerSeekBar)
            // Converts the hue bar's picked colour from its own colour space to an ARGB int, so it
            // can be compared with Color.WHITE.
            val opened = hue.pickedColor.let { ColorConverterHub.forSpace(it.space()).toColorInt(it) }
            hue.setPickedColor(blue)
            dialog.findViewById<View>(button).performClick()
            // Returns only once navigation is back on the settings screen, so the preview read
            // next reflects the dialog's outcome.
            idleUntil { nav.currentDestination?.id == R.id.generalSettingsScreen }
            return opened
        }
        val preview = screen.findViewById<View>(R.id.viewPreviewTextColor)
        // The dialog opens on the current colour; cancelled, it hands nothing back.
        assertEquals(Color.WHITE, (preview.background as ColorDrawable).color)
        assertEquals(Color.WHITE, pick(R.id.buttonCancel))
        // Lets anything posted by the cancel run before the preview is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.WHITE, (preview.background as ColorDrawable).color)
        pick(R.id.buttonOk)
        // The chosen colour reaches the preview asynchronously, so the check waits for it.
        idleUntil { (preview.background as ColorDrawable).color == Color.BLUE }
        assertEquals(Color.BLUE, (preview.background as ColorDrawable).color)

        screen.findViewById<View>(R.id.buttonSave).performClick()
        // The saved-profile snackbar marks the end of the save; reading the preference before it
        // appears could return the old values.
        idleUntil { snackbarShows(host.requireActivity(), host.getString(R.string.msg_saved_profile)) }
        // Taken from the app's own component, so it reads the same store the screen wrote to.
        val reader = ((host.requireActivity().application as App).generatedComponent() as AppComponent).genreProvider.get()
        val saved = reader.readGeneralPreference()
        assertEquals(Color.BLUE, saved.textColor)
        assertEquals(30, saved.textSize)
        assertEquals(40, saved.paddingBottom)
        assertEquals(FontStyle.SERIF, saved.typeFace)
        assertEquals(VideoQuality.HD, saved.defaultQuality)
        // Spinner position 4 is stored as the number 4, so the resize mode is saved as its
        // position in the spinner.
        assertEquals(4, saved.defaultResizeMode)
    }
}
