/*
 * Empties all tables of the activity's database, throwing NullPointerException if db is null.
 */
package com.obveno.obveno_v2.ui.menu

private suspend fun clearDatabase(activity: MenuActivity) {
    activity.db!!.clearAllTables()
}
