/*
 * Typed lookups, called on a root View, of the sub-account list, create button and progress bar,
 * searched again on each read.
 */
package kotlinx.android.synthetic.main.fragment_subaccount.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R

val View.list_view: RecyclerView get() = findViewById(R.id.list_view)
val View.create_subaccount_button: Button get() = findViewById(R.id.create_subaccount_button)
val View.progress_view: ProgressBar get() = findViewById(R.id.progress_view)
