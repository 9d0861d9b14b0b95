/*
 * Keeps the generic List<SessionLogEntity> type so Gson can parse the stored session logs.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import com.google.gson.reflect.TypeToken
import com.alrivio.vow.prefs.entities.SessionLogEntity

class SessionLogListTypeToken : TypeToken<List<SessionLogEntity>>()
