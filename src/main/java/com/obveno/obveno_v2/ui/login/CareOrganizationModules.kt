/*
 * Replaces the stored modules: clears them, then inserts each given module.
 */
package com.obveno.obveno_v2.ui.login

import com.obveno.obveno_v2.data.model.Module

internal fun LoginViewModel.replaceModules(modules: List<Module>) {
    repo.clearModules()
    modules.forEach { repo.insertModule(it) }
}
