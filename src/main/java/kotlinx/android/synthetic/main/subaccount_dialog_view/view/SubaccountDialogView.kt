/*
 * Finds the name field within a given view, searched again on each read.
 */
package kotlinx.android.synthetic.main.subaccount_dialog_view.view

import android.view.View
import android.widget.EditText
import com.alrivio.vow.R

val View.name_text_view: EditText get() = findViewById(R.id.name_text_view)
