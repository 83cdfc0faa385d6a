/*
 * Rebuilds the activity's content area from the given modules, ordered by position.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.data.model.Module

internal class SetupModulesListener(private val activity: MenuActivity) :
    (List<Module>?) -> Unit {

    override fun invoke(modules: List<Module>?) {
        // The work runs later on the UI thread, where a null list throws.
        activity.window.decorView.post {
            val sortedModules = modules!!.sortedBy {
                it.position
            }

            activity.binding.contContent.removeAllViews()

            activity.layoutModules(sortedModules)
        }
    }
}
