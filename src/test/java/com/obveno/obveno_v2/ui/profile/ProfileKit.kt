package com.obveno.obveno_v2.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.CommonItemBinding
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.PatientRelationship
import com.obveno.obveno_v2.ui.menu.MenuActivity

/** Shared steps of the profile-area job tests. */
object ProfileKit {
    /**
     * The app keeps its Room database in a static singleton, which outlives a Robolectric test's app; the next
     * test builds its own.
     */
    fun freshDatabase() {
        val f = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (f.get(null) as AppDatabase?)?.close()
        f.set(null, null)
    }

    /** Signs in and waits until the app has stored the user's own profile (the profile screens read it). */
    fun signIn(host: AppHarness, user: String, password: String) {
        freshDatabase()
        host.signIn(user, password, MenuActivity::class.java)
        val db = AppDatabase.getDatabase(host.app).openHelper.readableDatabase
        check(host.waitUntil { db.query("SELECT count(*) FROM user_profile").use { it.moveToFirst() && it.getInt(0) > 0 } })
        // The menu stores the profile again (clear, then insert) while it settles.
        host.waitUntil(1500) { false }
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

    /** The screen's data binding of type [T] (a BaseActivity screen nests its own in the base layout). */
    inline fun <reified T : ViewDataBinding> bindingOf(a: Activity): T =
        findAll(a.findViewById(android.R.id.content), View::class.java).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

    /** The row of a list that shows [text], laid out by the list itself (its card may be collapsed). */
    fun row(rv: RecyclerView, text: String): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) }
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** Taps the floating-action option labelled [label], opening the options with the add button first. */
    fun fab(host: AppHarness, a: Activity, label: String) {
        val cont = a.findViewById<ViewGroup>(R.id.contFab)
        fun option() = findAll(cont, FabOption::class.java).firstOrNull { it.label.text == label }
        check(host.waitUntil { option() != null }) { "no option $label" }
        if (!option()!!.isShown) a.findViewById<View>(R.id.fabAdd).performClick()
        check(option()!!.isShown) { "option $label hidden" }
        option()!!.performClick()
    }

    /** The dialog fragment the screen shows last. */
    fun dialog(host: AppHarness, a: AppCompatActivity): DialogFragment {
        host.waitUntil(1000) { false }
        return a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }

    /** Picks [text] in the item list dialog the screen shows. */
    fun pick(host: AppHarness, a: AppCompatActivity, text: String) {
        val list = find<RecyclerView>(dialog(host, a).requireView())
        DataBindingUtil.getBinding<CommonItemBinding>(row(list, text))!!.contItem.performClick()
        host.waitUntil(500) { false }
    }

    inline fun <reified T : View> find(v: View): T = findAll(v, T::class.java).first()

    fun <T : View> findAll(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)!!) else listOf()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: listOf())

    fun records(host: AppHarness, coll: String): List<JsonObject> = host.backend.records(coll).map { it.asJsonObject }
}
