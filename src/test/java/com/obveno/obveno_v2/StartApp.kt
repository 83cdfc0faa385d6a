package com.obveno.obveno_v2

import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: launches the app from its launcher intent against the backend stand-in, starts
 * each activity it starts and prints each screen's texts. With -Dstart.user and -Dstart.password it signs in,
 * then starts the app again as after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val host = AppHarness().apply { print = true }

    @Test
    fun run() {
        val user = System.getProperty("start.user")
        if (user == null) {
            host.show(host.launch())
            host.followTo(LoginActivity::class.java)
        } else {
            assertTrue(host.signIn(user, System.getProperty("start.password", ""), MenuActivity::class.java) is MenuActivity)
            // Started again, as after a restart: the stored user goes from the splash screen to the menu.
            while (shadowOf(host.app).nextStartedActivity != null) Unit
            host.show(host.launch())
            host.followTo(MenuActivity::class.java)
        }
    }
}
