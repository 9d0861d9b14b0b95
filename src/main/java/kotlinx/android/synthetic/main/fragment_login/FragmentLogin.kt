/*
 * Typed lookups of the login form's fields, checkbox, button and progress bar. Each read goes
 * through requireView(), so it throws IllegalStateException whenever the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_login

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.alrivio.vow.R

val Fragment.user_name_edit_text: EditText get() = requireView().findViewById(R.id.user_name_edit_text)
val Fragment.password_edit_text: EditText get() = requireView().findViewById(R.id.password_edit_text)
val Fragment.remember_checkbox: CheckBox get() = requireView().findViewById(R.id.remember_checkbox)
val Fragment.login_button: Button get() = requireView().findViewById(R.id.login_button)
val Fragment.loginProgressView: ProgressBar get() = requireView().findViewById(R.id.loginProgressView)
