/*
 * Each test starts the backend server from a seed file and points BuildConfig.API_BASE_URL at the
 * URL it returns. It also builds Retrofit and an in-memory Room database, which tearDown closes
 * and stops. Helpers build repositories from service interfaces and DAOs, sign in for a token, and
 * read the calendar response as raw JSON. Tests block on the Rx results and compare status codes
 * and fields with seeded values.
 */
package com.obveno.obveno_v2.data.repository

import android.app.Application
import androidx.room.Room
import backend.BackendServer
import com.google.gson.JsonParser
import com.obveno.obveno_v2.BuildConfig
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.remote.service.CalendarService
import com.obveno.obveno_v2.data.remote.service.LoginService
import com.obveno.obveno_v2.data.remote.service.ProfileService
import com.obveno.obveno_v2.data.remote.service.TaskService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.time.LocalDate

/** The app's repositories against the backend stand-in: sign-in, calendar, check-in, tasks, profile. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BackendRepositoryTest {
    private val server = BackendServer("stubs/backend/seed.json")
    private lateinit var db: AppDatabase
    private lateinit var retrofit: Retrofit
    /**
     * Today's date as ISO text, used as both ends of the calendar range, so only today's bookings
     * come back.
     */
    private val today = LocalDate.now().toString()

    @Before
    fun setUp() {
        // Set before Retrofit is built, because baseUrl reads it just below.
        BuildConfig.API_BASE_URL = server.start(0)
        // Built as ApplicationModule.provideRetrofit builds it.
        retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BuildConfig.API_BASE_URL).build()
        // In memory and open to main-thread queries, so DAO calls made on the test thread do not
        // throw and no rows outlive the test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun calendar() = CalendarRepository(retrofit.create(CalendarService::class.java), db.calendarDao())

    /**
     * The !! asserts that a Single came back. blockingGet waits on the test thread for the HTTP
     * response, which is returned even for a 401.
     */
    private fun signIn(password: String = "secret1") =
        LoginRepository(retrofit.create(LoginService::class.java), db.userDao())
            .signIn("carer@example.org", password, "device-1", "Test device")!!.blockingGet()

    /**
     * Retrofit gives a null body on a non-2xx response, so this fails unless the seeded password
     * is accepted.
     */
    private fun token() = signIn().body()!!.return_message.data.token

    /**
     * Parses the raw body and takes return_message.data as a list of JSON objects. 11 is the
     * user_id that sign-in returns below.
     */
    private fun calendarNames(token: String) = JsonParser.parseString(
        calendar().getLiveCalendarSchedule(token, today, today, 11, CalendarViewerTypes.ORGANIZATION_USER)
            .blockingGet().body()!!.string()
    ).asJsonObject.getAsJsonObject("return_message").getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun signInChecksThePasswordAndReturnsTheUser() {
        // A refused sign-in still yields a Response rather than an error, so its code can be read.
        assertEquals(401, signIn("wrong").code())
        val data = signIn().body()!!.return_message.data
        assertEquals(11L, data.user.user_id)
        assertEquals(1L, data.careorganization_id)
        assertTrue(data.token.isNotEmpty())
    }

    @Test
    fun calendarListsTodaysBookingsOfTheViewer() {
        assertEquals(listOf("Personal care", "Shopping"), calendarNames(token()).map { it.get("name").asString })
    }

    @Test
    fun checkInIsStoredAndShownOnTheBooking() {
        val token = token()
        val visit = calendar().checkIn(token, -33.8, 151.0, 1001, today, 21).blockingGet().body()!!.return_message.data
        assertEquals(101L, visit.calendaritem_id)
        assertTrue(visit.checkin!!.startsWith(today))
        // The visit must be the only active one, and booking 101 must carry the same checkin text.
        // This shows the check-in is kept across separate requests.
        val active = calendar().getCarerVisitActiveStatus(token).blockingGet().body()!!.return_message.data
        assertEquals(listOf(visit.id), active.map { it.id })
        val booking = calendarNames(token).first { it.get("id").asLong == 101L }
        assertEquals(visit.checkin, booking.getAsJsonObject("carervisitlogs").get("checkin").asString)
    }

    @Test
    fun taskListAndMarkComplete() {
        val token = token()
        val tasks = TaskRepository(retrofit.create(TaskService::class.java), db.taskDao())
        // The list is read before and after task 201 is marked, so the change must persist between
        // requests.
        assertEquals(listOf(201L, 202L), calendar().getLiveTasks(token, 11).blockingGet().body()!!.return_message.data.map { it.id })
        assertEquals(true, tasks.putTaskMarkAsComplete(token, 201, 21).blockingGet().body()!!.return_message.data.is_completed)
        val after = calendar().getLiveTasks(token, 11).blockingGet().body()!!.return_message.data
        assertEquals(true, after.first { it.id == 201L }.is_completed)
    }

    @Test
    fun profileOfStaffAndClient() {
        val token = token()
        val profiles = ProfileRepository(retrofit.create(ProfileService::class.java), db.profileDao())
        assertEquals("Casey", profiles.getUserProfile(token, 11).blockingGet().body()!!.return_message.data.first_name)
        val client = profiles.getPatientDetails(token, 21).blockingGet().body()!!.return_message.data
        assertEquals(listOf("Penicillin"), client.allergies!!.map { it.name })
    }

    @Test
    fun unknownTokenGets401() {
        // Sent without signing in, an unknown token is refused with 401.
        assertEquals(401, calendar().getLiveTasks("not-a-token", 11).blockingGet().code())
    }
}
