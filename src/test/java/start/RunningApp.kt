package start

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for about ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}

/** A returning user's start: the app launched twice from its launcher intent; the second one's nav host once the splash has routed. */
fun home(): NavHostFragment {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
    lateinit var host: NavHostFragment
    repeat(2) {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id.let { it != null && it != R.id.splash } }
    }
    return host
}
