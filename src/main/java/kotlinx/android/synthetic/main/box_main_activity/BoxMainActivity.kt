/*
 * Typed lookups of the box screen's toolbar views, called on the activity. Each read calls
 * findViewById again, so nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.box_main_activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.alrivio.vow.R
import com.google.android.material.appbar.AppBarLayout

val Activity.action_bar_logo_image_view2: ImageView get() = findViewById(R.id.action_bar_logo_image_view2)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Activity.toolbar_container_view: FrameLayout get() = findViewById(R.id.toolbar_container_view)
