/*
 * Holds a stream-creation result: app id, room name and optional error string.
 */
package com.alrivio.vow.views.createstream.local

import androidx.annotation.StringRes

data class CreateLocalPresenterState(val uuid: String, val roomId: String, @StringRes val errorResId: Int? = null)
