/*
 * Checks that the splash screen's view model, taken from a real activity, reaches a local backend
 * and gets an answer. Before each test, a backend is started from a seed file and the app's base
 * URL is pointed at it. After each test, the backend is stopped. The test then polls the view
 * model's count while draining the main looper, because the result is posted there from another
 * thread.
 */
package com.obveno.obveno_v2.di

import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.obveno.obveno_v2.BuildConfig
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.initLocalFirebase
import com.obveno.obveno_v2.ui.splash.SplashActivity
import com.obveno.obveno_v2.ui.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    private val backend = BackendServer("stubs/backend/seed.json")

    @Before
    fun startBackend() {
        // The URL is assigned before any activity is built. This way every request made during the
        // test goes to this backend.
        BuildConfig.API_BASE_URL = backend.start(0)
        initLocalFirebase(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun entryPointActivityGetsItsViewModelWithItsRepository() {
        // The rest of the test depends on the application object being MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[SplashViewModel::class.java]

        // SplashRepository -> SplashService -> the local backend at BuildConfig.API_BASE_URL
        viewModel.getLookupRelationshipTypes()
        // The wait is capped at 10 seconds. The loop treats a negative count as no answer yet.
        val deadline = System.currentTimeMillis() + 10_000
        // The !! throws if the live data has no value at all, which ends the test with an
        // exception rather than an assertion.
        while (viewModel.lookupCountNoAuth.value!! < 0 && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the tasks that post results. The short sleep gives the
            // background request time to finish.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(viewModel.lookupCountNoAuth.value!! >= 0)
    }
}
