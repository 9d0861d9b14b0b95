/*
 * Checks that dates are written as UTC strings and that two readings are taken from such a string:
 * whether it has passed, and the time left in days and hours.
 */
package com.alrivio.vow.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun writesUtcDates() {
        // 1 day, 3 h, 4 min and 5 s after the epoch is written as 1970-01-02T03:04:05Z.
        assertEquals("1970-01-02T03:04:05Z", DateUtils.toDateStr(((24 + 3) * 60 + 4) * 60_000L + 5_000))
    }

    @Test
    fun aDateIsExpiredOnceItHasPassed() {
        assertTrue(DateUtils.isExpired(DateUtils.toDateStr(System.currentTimeMillis() - 60_000)))
        assertFalse(DateUtils.isExpired(DateUtils.toDateStr(System.currentTimeMillis() + 60_000)))
    }

    @Test
    fun timeLeftIsWholeDaysAndTheHoursLeftOver() {
        val in29HoursAndAHalf = System.currentTimeMillis() + (29 * 60 + 30) * 60_000L
        // 29.5 h ahead is 1 whole day plus 5 whole hours, and the half hour is dropped.
        assertEquals(Pair(1, 5), DateUtils.toDaysHours(DateUtils.toDateStr(in29HoursAndAHalf)))
    }
}
