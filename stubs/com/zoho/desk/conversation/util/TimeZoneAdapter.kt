// Stand-in for the Zoho desk conversation SDK's time-zone list adapter (not served by any registry).
package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class TimeZoneAdapter(context: Context, private val all: List<String>, private val noMatch: TextView) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ArrayList(all)) {
    var onTimeZoneClickListener: DialogInterface.OnClickListener? = null
    var dialog: AlertDialog? = null

    fun getTimeZoneAt(position: Int): String = getItem(position) ?: ""

    /** Keeps the zones containing the text; the no-match line shows when none does. */
    fun search(text: String) {
        clear()
        addAll(all.filter { it.contains(text, ignoreCase = true) })
        noMatch.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            setOnClickListener { onTimeZoneClickListener?.onClick(dialog, position) }
        }
}
