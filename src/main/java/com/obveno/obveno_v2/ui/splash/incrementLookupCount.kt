/*
 * Adds one to either the auth or no-auth lookup counter, e.g. 2 becomes 3.
 */
package com.obveno.obveno_v2.ui.splash

suspend fun SplashViewModel.increment(withAuth: Boolean) {
    if (withAuth) {
        lookupCountAuth.value = lookupCountAuth.value!! + 1
    } else {
        // A null counter value throws here rather than starting from zero.
        lookupCountNoAuth.value = lookupCountNoAuth.value!! + 1
    }
}
