package com.obveno.obveno_v2.ui.profile

import android.content.Intent
import com.obveno.obveno_v2.AppHarness
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @get:Rule val host = AppHarness()

    @Test fun client() {
        ProfileKit.signIn(host, "coord@example.org", "secret2")
        val a = ProfileKit.openClient(host, 21, "Alice", "Brown")
        host.waitUntil(4000) { false }
        println("CLIENT: " + AppHarness.texts(a))
    }
}
