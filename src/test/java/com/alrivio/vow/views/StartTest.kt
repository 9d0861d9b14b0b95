/*
 * Checks that a start from the launcher, with Backend running, opens BoxMainActivity titled
 * "Select a VoxBox" with both box names listed in order. The title is filled asynchronously, so
 * the test waits for non-empty title text before it asserts anything.
 */
package com.alrivio.vow.views

import android.widget.ListView
import android.widget.TextView
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.startFromLauncher
import com.alrivio.vow.views.voxbox.BoxMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheListOfBoxes() {
        Backend.start()
        val screen = startFromLauncher()
        val title = screen.findViewById<TextView>(R.id.title_text_view)
        idleUntil { title.text.isNotEmpty() }

        assertTrue(screen is BoxMainActivity)
        assertEquals("Select a VoxBox", title.text.toString())
        val list = screen.findViewById<ListView>(R.id.list_view)
        // Reads each laid-out row's name_text_view, so the list must hold exactly these two rows,
        // in this order.
        assertEquals(listOf("VoxBox-Hall", "VoxBox-Chapel"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.name_text_view).text.toString()
        })
    }
}
