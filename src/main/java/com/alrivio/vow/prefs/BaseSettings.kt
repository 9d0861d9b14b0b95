package com.alrivio.vow.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * One preferences file and one shared editor. Each set writes its value at once; a transaction
 * writes whatever its block put into the editor.
 */
abstract class BaseSettings(context: Context, name: String) {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = preferences.edit()

    abstract fun clear()

    fun set(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun set(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun set(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun executeTransaction(block: SharedPreferences.Editor.() -> Unit) {
        editor.block()
        editor.apply()
    }
}
