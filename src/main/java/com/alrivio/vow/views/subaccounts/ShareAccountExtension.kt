/*
 * Opens the system share chooser with a plain-text message that lists the given username and
 * password on separate lines, under a localized subject.
 */
package com.alrivio.vow.views.subaccounts

import android.content.Context
import android.content.Intent
import com.alrivio.vow.R

fun share(context: Context, username: String, password: String) {
  val shareIntent = Intent()
  shareIntent.action = Intent.ACTION_SEND
  shareIntent.type = "text/plain"
  shareIntent.putExtra(
      Intent.EXTRA_SUBJECT,
      context.getString(R.string.Label_ShareMessage)
  )
  shareIntent.putExtra(
      Intent.EXTRA_TEXT,
      "Username and password:\n$username\n$password"
  )
  // createChooser shows the picker every time instead of sending straight to a remembered default
  // app.
  context.startActivity(
      Intent.createChooser(
          shareIntent,
          context.getString(R.string.Title_ShareSheet)
      )
  )
}
