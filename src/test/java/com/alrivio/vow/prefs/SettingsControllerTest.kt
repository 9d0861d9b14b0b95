/*
 * Checks that a controller watching only the new-message key reports a change to that key and
 * ignores the remember flag. It also checks that after unregisterListeners, a further write
 * reports nothing.
 */
package com.alrivio.vow.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsControllerTest {

    @Test
    fun passesOnChangesOnlyForItsOwnKeys() {
        val settings = CommonSettings(RuntimeEnvironment.getApplication())
        val changed = mutableListOf<String>()
        val controller = SettingsController(settings.preferences,
                SettingsController.SettingsControllerListener { changed.add(it) }, CommonSettings.KEY_NEW_MESSAGE)

        settings.putNewMessage("hello")
        settings.setRemember(true)
        assertEquals(listOf(CommonSettings.KEY_NEW_MESSAGE), changed)

        controller.unregisterListeners()
        settings.putNewMessage("again")
        // The count stays at 1 because the second write came after unregistering.
        assertEquals(1, changed.size)
    }
}
