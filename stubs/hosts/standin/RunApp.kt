// The README's run: starts the app from its launcher in Robolectric, with the stand-in hosts, and prints the texts of the screen it shows.
package standin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.startFromLauncher
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        Backend.start()
        val screen = startFromLauncher()
        idleUntil { screen.findViewById<View>(R.id.progress_view)?.isShown != true }
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
