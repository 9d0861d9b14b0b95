/*
 * Walks the logs screen from opening to clearing. A long press on the logo opens it. The test then
 * checks copy to the clipboard, sharing as a zip file, the send button's toast and clearing. Every
 * step idles the main looper so toasts and started activities are recorded before they are read.
 */
package com.alrivio.vow.views.voxbox

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alrivio.vow.R
import com.alrivio.vow.startFromLauncher
import com.alrivio.vow.utils.LogUtils
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class LogsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun viewCopyShareSendClear() {
        Backend.start()
        val screen = startFromLauncher()
        LogUtils.putLog(app, "LogsScreenTest", "box log line")
        // The long press, not a tap, opens the logs screen.
        screen.findViewById<View>(R.id.action_bar_logo_image_view2).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun click(id: Int) = screen.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        val text = screen.findViewById<TextView>(R.id.text)
        val logs = text.text.toString()
        assertTrue(logs.endsWith("box log line"))

        click(R.id.copy_button)
        assertEquals(logs, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        click(R.id.send_file_button)
        // The share goes through a chooser, whose EXTRA_INTENT holds the actual send intent.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://com.alrivio.voxbox_client.provider/files/logs_file.rar"), shared.getParcelableExtra(Intent.EXTRA_STREAM))
        // Despite the .rar name, the file is read as a zip whose "file.txt" entry must equal the
        // text shown.
        ZipFile(File(app.filesDir, "logs_file.rar")).use { zip ->
            assertEquals(logs, zip.getInputStream(zip.getEntry("file.txt")).reader().readText())
        }

        click(R.id.crashlytics_button)
        // FirebaseCrashlytics as included here keeps the lines in the process, so only the toast
        // is checked.
        assertEquals("Logs sent", ShadowToast.getTextOfLatestToast())

        click(R.id.clear_button)
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast())
        assertEquals("", text.text.toString())
    }
}
