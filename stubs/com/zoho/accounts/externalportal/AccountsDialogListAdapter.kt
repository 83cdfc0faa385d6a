// Stand-in for the Zoho accounts SDK's account list adapter (not served by any registry).
package com.zoho.accounts.externalportal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.externalportal.database.User

class AccountsDialogListAdapter(
    private val context: Context?,
    private val accounts: List<User>?,
    private val currentUserZUID: String?,
    private val listener: OnAccountClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var managing = false

    interface OnAccountClickedListener {
        fun onAccountClicked(userData: User)
        fun onAccountRemoved(userData: User)
    }

    fun setManaging(managing: Boolean) {
        this.managing = managing
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.account_chooser_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = accounts!![position]
        holder.itemView.findViewById<TextView>(R.id.tvName).text = if (user.ZUID == currentUserZUID) "${user.displayName} *" else user.displayName
        holder.itemView.findViewById<TextView>(R.id.tvEmail).text = user.email
        holder.itemView.setOnClickListener {
            if (managing) listener.onAccountRemoved(user) else listener.onAccountClicked(user)
        }
    }
}
