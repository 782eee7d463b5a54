/*
 * Builds a PlayerViewModel by hand from use cases and readers that share StubWiring's repositories
 * and preferences. It plays one episode, then pumps the main looper until the player state moves
 * past ResetAction. The test then checks the resulting PrepareItem action and the stream lists the
 * view model kept. The wiring is created for each test instance and stopped afterwards.
 */
package com.obritec.android.ui.player

import android.app.Application
import android.os.Looper
import app.mapper.EpisodeListMapper
import app.mapper.EpisodeSourceMapper
import app.mapper.SeasonMapper
import app.movie.usecase.ContinueWatchUseCase
import app.movie.usecase.GetEpisodeDetailUseCase
import app.movie.usecase.GetListSeasonUseCase
import app.repository.StubWiring
import app.usecase.setting.BooleanPreferenceReader
import app.usecase.setting.GeneralPreferenceReader
import app.usecase.setting.LocaleReader
import app.usecase.setting.SettingsSnapshotReader
import app.user.usecase.CheckLoginUserUseCase
import com.obritec.domain.model.Episode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun playingAnEpisodeLoadsItsStreams() {
        val vm = PlayerViewModel(
            GetListSeasonUseCase(wiring.movies, SeasonMapper(EpisodeListMapper())),
            GetEpisodeDetailUseCase(wiring.movies, EpisodeSourceMapper()),
            ContinueWatchUseCase(wiring.movies, wiring.users), CheckLoginUserUseCase(wiring.users), LocaleReader(wiring.prefs),
            SettingsSnapshotReader(wiring.prefs), GeneralPreferenceReader(wiring.prefs), BooleanPreferenceReader(wiring.prefs)
        )
        // The 1008 passed here comes back as the source id, and the 5000 comes back as the start
        // position in milliseconds.
        vm.playEpisode(Episode(1008, 108, "", 8, "Pilot", 44, "", 1, 5000, 0, false))
        // The job resumes on the main looper once the stub answers.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s. idle() runs main-thread work that has been posted, and the sleep
        // gives the stub time to answer. If the state is still ResetAction at the deadline, the
        // cast below throws.
        while (vm.playerState.value.content is PlayerViewModel.PlayerAction.ResetAction && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val action = vm.playerState.value.content as PlayerViewModel.PlayerAction.PrepareItem
        assertEquals(1008L, action.source.id)
        assertEquals(5000L, action.positionMs)
        assertEquals(action.source, vm.episodeSource)
        // No stored settings: AUTO, which plays the original stream.
        val base = "http://127.0.0.1:${wiring.server.port()}/files/stream/1008/"
        // With no stored settings, episodes holds only the original stream. The 720 stream stays
        // in the source's quality720 list.
        assertEquals(listOf(base + "original.wav"), vm.episodes.map { it.url })
        assertEquals(listOf(base + "720.wav"), action.source.streamSource.quality720.map { it.url })
        // streamUrl is the first entry of episodes.
        assertEquals(vm.episodes.first(), vm.streamUrl)
        assertTrue(vm.isPrepared.value)
        assertFalse(vm.loading.value)
    }
}
