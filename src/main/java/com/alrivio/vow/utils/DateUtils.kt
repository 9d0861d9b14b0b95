package com.alrivio.vow.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates travel as UTC strings such as "2024-05-01T10:00:00Z".
 */
object DateUtils {

    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun format() = SimpleDateFormat(PATTERN, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun toDateStr(millis: Long): String = format().format(Date(millis))

    fun isExpired(date: String): Boolean = format().parse(date)!!.time <= System.currentTimeMillis()

    /**
     * Whole days and the whole hours left over until date, e.g. 1 day 5 hours for 29.5 hours.
     */
    fun toDaysHours(date: String): Pair<Int, Int> {
        val left = format().parse(date)!!.time - System.currentTimeMillis()
        val hours = (left / 3600000).toInt()
        return Pair(hours / 24, hours % 24)
    }
}
