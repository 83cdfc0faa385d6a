package com.obveno.obveno_v2.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val io = Executors.newSingleThreadExecutor()
    private fun <T> off(block: () -> T): T = io.submit(block).get()

    @Test
    fun storesUserAndCalendarRowsAndReopensAnOlderFileThroughTheMigrations() {
        val context: Context = RuntimeEnvironment.getApplication()
        val db = AppDatabase.getDatabase(context)
        off {
            db.userDao().insert(User(user_id = 7, first_name = "Ana", token = "tok", patients = listOf(3L, 4L)))
            db.calendarDao().insertCalendarEvent(Event(id = 11, name = "Morning visit", start_location = null, end_location = null,
                option_response = null, schedules = listOf(), servicetasks = listOf(), attendees = listOf(7L), invites = null,
                socialgroup = null, careorganization_joboffer = null, internal_notes = null, careplan_notes = null, reportformats = listOf()))
            val callId = db.calendarDao().insertLocalApi(LocalApiCall(0, "report", null, null, "{}", "Calendar", 11, 0, "/reports", "POST"))
            assertEquals(1, db.calendarDao().getAllLocalApiVia(11, "Calendar", "report").size)
            db.calendarDao().updateLocalApiItemDoneSyncing(callId, 1)
            assertEquals(0, db.calendarDao().getAllLocalApiVia(11, "Calendar", "report").size)
            assertEquals(listOf(3L, 4L), db.userDao().getCurrentUser().patients)
            assertEquals(listOf(7L), db.calendarDao().getAllCalendarEvents().single().attendees)
        }
        db.close()

        // The same file, marked as written by version 62, opens through the app's migrations.
        SQLiteDatabase.openDatabase(context.getDatabasePath("obveno.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .apply { version = 62; close() }
        val reopened = Room.databaseBuilder(context, AppDatabase::class.java, "obveno.db")
            .addMigrations(MIGRATION_62_63, MIGRATION_63_64, MIGRATION_64_65, MIGRATION_65_66).build()
        assertEquals("Ana", off { reopened.calendarDao().getLocalCurrentUser().first_name })
        assertEquals("Morning visit", off { reopened.calendarDao().getAllCalendarEvents().single().name })
        reopened.close()
    }
}
