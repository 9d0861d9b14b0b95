package com.alrivio.vow.views

import android.widget.Button
import com.alrivio.vow.R
import com.alrivio.vow.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @Test
    fun homeGraphOpensTheHomeScreen() {
        Backend.start()
        val activity = startHome()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertEquals("Join Wi-Fi stream", activity.findViewById<Button>(R.id.local_button).text.toString())
        assertEquals("Join internet stream", activity.findViewById<Button>(R.id.remote_button).text.toString())
    }
}
