/*
 * Reads stubs/seed.json from the working directory, takes its first movie and its downloader
 * entry, and serves a StubServer through the base URL property. The shared path opens the movie's
 * detail from home, taps Download, picks the first quality and the second subtitle row, and taps
 * the subtitle sheet's Download. The first test registers an activity for the tool's deep link and
 * checks the link's query. The second registers none and expects a dialog that opens the tool's
 * download URL.
 */
package app.download

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.GotoMovieDetailDirections
import app.ui.dialog.ConfirmDialog
import com.obritec.android.R
import com.obritec.android.ui.download.DownloadFragment
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.subtitleselect.SubtitleSelectFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.home
import start.idleUntil
import stub.StubServer

/** A title's download button lists its qualities; a quality and a subtitle go to the download tool. */
@RunWith(AppRunner::class)
class DownloadTest {
    /**
     * The expectations below come from this seed: the first movie, the downloader's deeplink and
     * url_download, and the first subtitle language's label.
     */
    private val seed = JSONObject(File("stubs/seed.json").readText())
    private val movie = seed.getJSONArray("movies").getJSONObject(0)
    private val tool = seed.getJSONObject("downloader")
    /**
     * The port is read back from the server, and the file URLs below use the same port.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns null once the sheet is gone, which lets tests wait for sheets to open and close.
     */
    private inline fun <reified T> NavHostFragment.sheet(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Robolectric does not lay views out by itself, so without a measure and layout pass
     * findViewHolderForAdapterPosition finds no holders.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    /**
     * From the detail's download button to the subtitle choice: picks the first quality and the
     * first real subtitle, and asks for the download tool.
     */
    private fun chooseAndDownload(): NavHostFragment {
        val host = home()
        // Goes straight to the detail with a Movie that has only the seed's id and title.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = movie.getLong("id"), title = movie.getString("title")), false))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment)?.view != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buttonDownload).performClick()
        val qualities = { host.sheet<DownloadFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerDownload) }
        idleUntil { (qualities()?.adapter?.itemCount ?: 0) > 0 }
        val list = qualities()!!.laidOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val subtitles = { host.sheet<SubtitleSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerSubtitle) }
        // Row 1 is clicked, so the test waits for at least two rows.
        idleUntil { (subtitles()?.adapter?.itemCount ?: 0) > 1 }
        val rows = subtitles()!!.laidOut()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { false }
        host.sheet<SubtitleSelectFragment>()!!.requireView().findViewById<View>(R.id.buttonDownload).performClick()
        return host
    }

    @Test
    fun theChosenQualityAndSubtitleGoToTheDownloadTool() {
        val app = RuntimeEnvironment.getApplication()
        // With this on, starting an intent that no activity resolves throws, so the app can see
        // whether the tool is there.
        shadowOf(app).checkActivities(true)
        // Only the scheme before "://" matters for the filter and for the check on the started
        // link.
        val scheme = tool.getString("deeplink").substringBefore("://")
        val toolActivity = ComponentName("invented.getfile", "invented.getfile.Add")
        shadowOf(app.packageManager).addActivityIfNotPresent(toolActivity)
        // A VIEW filter with the default category lets the deep link resolve to the registered
        // activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(toolActivity,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
        val host = chooseAndDownload()
        var started: Intent? = null
        // Polls until an intent is started and keeps the first one.
        idleUntil { shadowOf(host.requireActivity()).nextStartedActivity?.also { started = it } != null }
        val link = started!!.data!!
        assertEquals(scheme, link.scheme)
        val base = "http://127.0.0.1:${server.port()}/files/"
        // The file URLs are built on the stub's own address plus /files/; the ids, quality and
        // language in them come from the seed.
        assertEquals(base + "stream/1001/720.wav", link.getQueryParameter("url"))
        assertEquals(base + "subtitle/1001/en.vtt", link.getQueryParameter("subtitle"))
        // The language parameter is the first subtitle language's label.
        assertEquals(seed.getJSONArray("subtitle_languages").getJSONObject(0).getString("label"), link.getQueryParameter("language"))
        assertEquals("The-Quiet-Harbor-720p", link.getQueryParameter("name"))
        // The sheets close once the tool is asked.
        idleUntil { host.sheet<DownloadFragment>() == null }
        // When the download sheet is gone, the subtitle sheet must be gone too.
        assertEquals(null, host.sheet<SubtitleSelectFragment>())
    }

    @Test
    fun withoutTheToolTheSheetOffersToInstallIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val host = chooseAndDownload()
        // No activity handles the deep link here, so the app shows a ConfirmDialog instead of
        // starting the tool.
        idleUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.title_download_tool), dialog.findViewById<TextView>(R.id.textTitle).text.toString())
        // Turned off so that the store link can start even though no activity handles it.
        shadowOf(app).checkActivities(false)
        dialog.findViewById<View>(R.id.buttonPositive).performClick()
        val started = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started?.action)
        // The positive button opens the downloader's url_download.
        assertEquals(Uri.parse(tool.getString("url_download")), started?.data)
    }
}
