package com.alrivio.vow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.alrivio.vow.views.MainActivityV2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's start: the manifest's launcher activity, then the activity it opens.
 */
fun startFromLauncher(): Activity {
    forgetFileProviderRoots()
    val app = RuntimeEnvironment.getApplication()
    val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    shadowOf(Looper.getMainLooper()).idle()
    return start(shadowOf(splash).nextStartedActivity)
}

private fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val activity = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(activity, intent).setup().get()
}

/**
 * The account and streaming screens' start: MainActivityV2 with navigation_home as its graph.
 */
fun startHome(intent: Intent? = null): MainActivityV2 {
    forgetFileProviderRoots()
    val activity = Robolectric.buildActivity(MainActivityV2::class.java, intent).setup().get()
    (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
        .navController.setGraph(R.navigation.navigation_home)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The screen an activity's navigation shows (MainActivityV2's, BoxMainActivity's), and its views. */
fun FragmentActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

fun MainActivityV2.view(id: Int): View = screen().requireView().findViewById(id)

fun MainActivityV2.text(id: Int) = (view(id) as TextView).text.toString()

/**
 * FileProvider keeps each authority's roots in a static cache, but every test has its own files
 * folder: the next test's files would not be found under the first test's roots.
 */
private fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

/**
 * Runs the main looper until done() holds (work on other threads posts back to it), at most 10 s.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    shadowOf(Looper.getMainLooper()).idle()
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
