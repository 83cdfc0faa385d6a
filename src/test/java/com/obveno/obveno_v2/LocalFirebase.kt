/*
 * Sets up Firebase inside a Robolectric test process with an installations component that answers
 * at once. initLocalFirebase registers a component discovery service in the shadow package
 * manager, whose meta-data names the messaging registrar and LocalRegistrar. It then initializes
 * the default app, and LocalRegistrar supplies one LocalInstallations object as the
 * FirebaseInstallationsApi.
 */
package com.obveno.obveno_v2

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** Firebase set up in the test process with local installations, so that no Firebase server is reached. */
class LocalInstallations : FirebaseInstallationsApi {
    override fun getId() = Tasks.forResult("local-fid")
    /**
     * Every token request fails at once with an IOException, so callers take their error path with
     * no network wait.
     */
    override fun getToken(forceRefresh: Boolean) = Tasks.forException<InstallationTokenResult>(IOException("local"))
    override fun delete() = Tasks.forResult<Void>(null)
    override fun registerFidListener(listener: FidListener) = FidListenerHandle { }
}

class LocalRegistrar : ComponentRegistrar {
    override fun getComponents() = listOf(Component.of(LocalInstallations(), FirebaseInstallationsApi::class.java))
}

fun initLocalFirebase(app: Application) {
    // Returns early once any app exists, since initializing the default app a second time throws.
    if (FirebaseApp.getApps(app).isNotEmpty()) return
    val info = ServiceInfo().apply {
        packageName = app.packageName
        name = "com.google.firebase.components.ComponentDiscoveryService"
        metaData = Bundle().apply {
            putString("com.google.firebase.components:com.google.firebase.messaging.FirebaseMessagingRegistrar", "com.google.firebase.components.ComponentRegistrar")
            // The key is the discovery prefix plus the registrar's class name, which must name a
            // class with a no-argument constructor.
            putString("com.google.firebase.components:" + LocalRegistrar::class.java.name, "com.google.firebase.components.ComponentRegistrar")
        }
    }
    // Must come before initializeApp, which looks this service up through the package manager to
    // find the registrars.
    shadowOf(app.packageManager).addOrUpdateService(info)
    FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setGcmSenderId("1").setApiKey("k").build())
}
