package com.obveno.obveno_v2.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.PatientRelationship
import com.obveno.obveno_v2.ui.menu.MenuActivity

/** Shared steps of the profile-area job tests. */
object ProfileKit {
    /** Signs in and waits until the app has stored the user's own profile (the profile screens read it). */
    fun signIn(host: AppHarness, user: String, password: String) {
        host.signIn(user, password, MenuActivity::class.java)
        val db = AppDatabase.getDatabase(host.app).openHelper.readableDatabase
        check(host.waitUntil { db.query("SELECT count(*) FROM user_profile").use { it.moveToFirst() && it.getInt(0) > 0 } })
    }

    /** Opens a client's profile as PeopleActivity.openProfile does, and waits for its details. */
    fun openClient(host: AppHarness, userId: Long, first: String, last: String): ProfileActivity {
        val c = Connection(user_id = userId, first_name = first, last_name = last, is_staff = 0, user_type = "client",
            careorganisation_id = 1L, patient_relationships = listOf(PatientRelationship(patient = userId, securityrole_id = 4)))
        val a = host.start(Intent(host.app, ProfileActivity::class.java).putExtra("EXTRA_USER_ID", userId)
            .putExtra("INTENT_EXTRA_CONNECTION", c)) as ProfileActivity
        check(host.waitUntil { a.viewModel.patientDetail.value != null })
        return a
    }

    /** The data binding a screen set as its content. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bindingOf(a: Activity): T {
        fun find(v: View): ViewDataBinding? = DataBindingUtil.getBinding(v)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.findViewById(android.R.id.content))!! as T
    }

    /** Row [pos] of a list, created and bound by the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val vh = ad.createViewHolder(rv, ad.getItemViewType(pos))
        ad.bindViewHolder(vh, pos)
        return vh
    }

    fun records(host: AppHarness, coll: String): List<JsonObject> = host.backend.records(coll).map { it.asJsonObject }
}
