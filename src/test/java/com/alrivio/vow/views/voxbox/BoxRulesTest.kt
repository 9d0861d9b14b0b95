/*
 * Holds two separate rule checks. The first covers the listener view model's box id check, where a
 * refusal shows as a thrown exception. The second covers how CommonSettings trims its stored log.
 */
package com.alrivio.vow.views.voxbox

import androidx.lifecycle.ViewModelProvider
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.startFromLauncher
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class BoxRulesTest {

    @Test
    fun onlyTheAccountsUnblockedBoxesPassTheBoxIdCheck() {
        Backend.start()
        val screen = startFromLauncher() as BoxMainActivity
        idleUntil { screen.findViewById<TextView>(R.id.title_text_view).text.toString() == "Select a VoxBox" }
        // Built from the activity's own factory, as the app's screens obtain it.
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory).get(VoxBoxListenerViewModel::class.java)
        // A throw from handleReceivedBoxId counts as a refusal. runCatching turns it into a
        // failure result rather than failing the test.
        val refused = listOf("VoxBox-Hall", "VoxBox-Lost").filter { runCatching { viewModel.handleReceivedBoxId(it) }.isFailure }
        assertEquals(listOf("VoxBox-Lost"), refused)
    }

    @Test
    fun storedLogIsCutToTheLast4000LinesPast5000() {
        val settings = CommonSettings(RuntimeEnvironment.getApplication())
        settings.clearLogs()
        repeat(5001) { settings.putLog("line $it") }
        val lines = settings.getLogs().split("\n")
        assertEquals(4001, lines.size)
        assertEquals("line 1000" to "line 5000", lines.first() to lines.last())
    }
}
