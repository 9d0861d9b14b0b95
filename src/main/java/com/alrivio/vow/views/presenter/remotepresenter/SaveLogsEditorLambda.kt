/*
 * Appends one session log entry to the JSON list kept in CommonSettings and saves the whole list
 * again. The stored JSON is parsed with SessionLogListTypeToken, the new entry is added at the
 * end, and the result is written back through settings.saveLog.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.content.SharedPreferences

import com.google.gson.Gson
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.entities.SessionLogEntity

internal class SaveLogsEditorLambda(
    private val settings: CommonSettings,
    private val durationMinutes: Long,
    private val listenersCount: Int,
    private val meeting: String,
    private val type: String,
    private val startedAt: String,
    private val username: String
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        val log = SessionLogEntity(
            durationMinutes.toInt(),
            listenersCount,
            meeting,
            type,
            startedAt,
            username
        )
        // When no logs are stored yet, the list starts empty instead of being parsed.
        val logsList = if (settings.getSessionLogs().isEmpty()) {
            listOf<SessionLogEntity>()
        } else {
            Gson().fromJson<List<SessionLogEntity>>(settings.getSessionLogs(), SessionLogListTypeToken().type)
        }
        // This makes a new list and leaves the parsed list unchanged. Earlier entries keep their
        // order.
        val newLogsList = logsList + log
        settings.saveLog(
            Gson().toJson(newLogsList)
        )
    }
}
