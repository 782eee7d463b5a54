/*
 * Exercises the profile screens reached from settings after signIn, against a per-test stub server
 * whose address is set in a system property. Two tests change the display name, and one of them
 * also picks an avatar on the avatar screen. Both confirm the change through the user repository,
 * and the first also checks the settings screen. The third test walks the password tab through
 * three rejected attempts and one accepted change. Each step waits on view or navigation state
 * with idleUntil or idleAdvancingUntil before acting on what loads or saves in the background.
 */
package app.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.AppComponent
import com.obritec.android.App
import com.obritec.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import result.Result
import start.AppRunner
import start.idleUntil
import start.idleAdvancingUntil
import start.openFromSettings
import start.signIn
import start.snackbarShows
import stub.StubServer

/** Settings -> profile, signed in: the edit page saves a new name and avatar; the password page changes the password. */
@RunWith(AppRunner::class)
class ProfileTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aNewNameAndAvatarReachTheServerAndShowInSettings() {
        val host = signIn()
        val nav = host.navController
        // The repository comes from the app's component; its getLoginResponse is polled below to
        // see the saved user.
        val users = ((host.requireActivity().application as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        var profile = openFromSettings(host, R.id.buttonMyProfile, R.id.profile)
        // The form counts as loaded once the seeded name "Demo User" fills it.
        idleUntil { profile.findViewById<EditText>(R.id.editDisplayName)?.text.toString() == "Demo User" }
        assertEquals("demo@example.com", profile.findViewById<EditText>(R.id.editEmail).text.toString())

        profile.findViewById<View>(R.id.imageAvatar).performClick()
        // Both the destination and the new fragment's view are waited for, because the view is
        // used right after.
        idleUntil { nav.currentDestination?.id == R.id.selectAvatar && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val avatars = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerAvatar)
        // At least three avatars are needed, and the row at position 2 must be bound before it is
        // clicked.
        idleUntil { (avatars.adapter?.itemCount ?: 0) > 2 && avatars.findViewHolderForAdapterPosition(2) != null }
        avatars.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The avatar screen's back button returns to the profile, carrying the pick from position
        // 2.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buttonBack).performClick()
        idleUntil { nav.currentDestination?.id == R.id.profile && host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.editDisplayName) != null }

        // The profile view is looked up again, because the one found before leaving for the avatar
        // screen may have been replaced when the profile came back.
        profile = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        profile.findViewById<EditText>(R.id.editDisplayName).setText("Renamed User")
        profile.findViewById<View>(R.id.buttonSaveProfile).performClick()
        // The save completes after the click, so the session is polled until it shows the new
        // name.
        idleUntil { users.getLoginResponse()?.user?.name == "Renamed User" }
        val saved = users.getLoginResponse()!!.user
        assertEquals("Renamed User", saved.name)
        // The row at position 2 yields an avatar path ending in 3.txt, and the avatar value itself
        // is the failure message.
        assertTrue(saved.avatar, saved.avatar.endsWith("/avatar/3.txt"))
        idleAdvancingUntil { snackbarShows(host.requireActivity(), host.getString(R.string.msg_saved_profile)) }
        assertTrue(snackbarShows(host.requireActivity(), host.getString(R.string.msg_saved_profile)))

        // The view found after returning is the one whose back button leads to settings, where the
        // header shows the saved name.
        profile.findViewById<View>(R.id.buttonBack).performClick()
        idleUntil { nav.currentDestination?.id == R.id.settings && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val settings = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Renamed User", settings.findViewById<TextView>(R.id.textDisplayName).text.toString())
    }

    @Test
    fun aNewNameAloneReachesTheServer() {
        val host = signIn()
        val users = ((host.requireActivity().application as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        val profile = openFromSettings(host, R.id.buttonMyProfile, R.id.profile)
        idleUntil { profile.findViewById<EditText>(R.id.editDisplayName)?.text.toString() == "Demo User" }
        profile.findViewById<EditText>(R.id.editDisplayName).setText("Renamed User")
        profile.findViewById<View>(R.id.buttonSaveProfile).performClick()
        idleUntil { users.getLoginResponse()?.user?.name == "Renamed User" }
        // The new name must come back in fetchAccount's answer, not only in the saved session.
        assertEquals("Renamed User", (runBlocking { users.fetchAccount() } as Result.Success).data.name)
    }

    @Test
    fun theSecondTabChangesThePasswordOnlyWithTheRightCurrentOne() {
        val host = signIn()
        val activity = host.requireActivity()
        val users = ((activity.application as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        val profile = openFromSettings(host, R.id.buttonMyProfile, R.id.profile)
        val tabs = profile.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The second tab is the password one, and its title is checked before it is selected.
        assertEquals(host.getString(R.string.title_change_password), tabs.getTabAt(1)!!.text)
        tabs.getTabAt(1)!!.select()
        idleUntil { profile.findViewById<View>(R.id.buttonChangePassword)?.isShown == true }
        val current = profile.findViewById<EditText>(R.id.editCurrentPassword)
        val next = profile.findViewById<EditText>(R.id.editNewPassword)
        val retype = profile.findViewById<EditText>(R.id.editRetypePassword)
        // Every call needs three field values, in the order current, new and retype. Fewer values
        // make fields[2] throw.
        fun send(vararg fields: String, message: String) {
            // Each message gets a snackbar of its own: the one before has timed out first.
            idleAdvancingUntil { activity.window.decorView.findViewById<View>(R.id.textError)?.isShown != true }
            current.setText(fields[0]); next.setText(fields[1]); retype.setText(fields[2])
            profile.findViewById<View>(R.id.buttonChangePassword).performClick()
            // The whole message must match a shown snackbar. The assertion repeats the check so
            // that a wait which ran out reports the expected message.
            idleAdvancingUntil { snackbarShows(activity, message) }
            assertTrue(message, snackbarShows(activity, message))
        }

        // Empty new and retyped passwords give the fill-in-everything message.
        send("demo1234", "", "", message = host.getString(R.string.message_fill_full_info))
        send("demo1234", "newpass1", "newpass2", message = host.getString(R.string.message_password_not_match))
        // A wrong current password gets the server's own text, not a string resource.
        send("wrong-one", "newpass1", "newpass1", message = "The current password is wrong")
        // After the three rejected attempts, the original password still succeeds.
        assertTrue(runBlocking { users.resetPassword("demo@example.com", "demo1234") } is Result.Success)

        send("demo1234", "newpass1", "newpass1", message = host.getString(R.string.msg_saved_profile))
        // A successful change clears the current-password field.
        assertEquals("", current.text.toString())
        assertTrue(runBlocking { users.resetPassword("demo@example.com", "newpass1") } is Result.Success)
        // Once changed, only the new password succeeds and the old one returns Error.
        assertTrue(runBlocking { users.resetPassword("demo@example.com", "demo1234") } is Result.Error)
    }
}
