/*
 * Tells the login button which text resource to show and whether the spinner is active.
 */
package com.alrivio.vow.views

data class LoginProgressEvent(val textResId: Int, val inProgress: Boolean)
