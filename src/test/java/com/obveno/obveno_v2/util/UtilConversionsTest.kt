package com.obveno.obveno_v2.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The date parsing and size conversions that the screens share. */
@RunWith(RobolectricTestRunner::class)
class UtilConversionsTest {
    private val utc = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** A 'T' text with a numeric offset is read at that offset; one without an offset keeps the zone asked for. */
    @Test
    fun isoTextWithOffsetKeepsItsOffset() {
        assertEquals("2026-12-08 23:00", utc.format("2026-12-09T09:00:00+1000".parseToDate()!!))
        assertEquals("2026-12-08 23:00", utc.format("2026-12-09T09:00:00+1000".parseToDate(true)!!))
        assertEquals("2026-12-09 09:00", utc.format("2026-12-09T09:00:00".parseToDate(true)!!))
        assertEquals("2026-12-09 09:00", utc.format("2026-12-09 09:00:00".parseToDate(true)!!))
    }

    /** Converting a text size to pixels and back keeps it: 10 stays 10 at density 2.75. */
    @Test
    @Config(qualifiers = "440dpi")
    fun spConversionKeepsTheDensityPixels() {
        assertEquals(10, with(PixelUtil) { 10.toSp() })
    }
}
