/*
 * Replaces the repository's modules: clears all stored modules, then inserts each one.
 */
package com.obveno.obveno_v2.ui.splash

import com.obveno.obveno_v2.data.model.Module

suspend fun SplashViewModel.modules(modules: List<Module>) {
    repo.clearModules()
    modules.forEach { repo.insertModule(it)}
}
