/*
 * Lists emergency contacts as rows, like the general contact list but also showing a phone number
 * line. Two flags, set through updateIsAdmin and updateHasMobileNumberAccess, are read only while
 * binding, and either one unlocks the call button and the number text. setContacts replaces the
 * list and redraws all rows. A call-button tap passes the row's Contact to the listener.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.databinding.ContactItemBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.OnSingleClickListener

class EmergencyContactRecyclerViewAdapter(
    var color: String?,
    var listener: OnCallContactListener
)
    : RecyclerView.Adapter<EmergencyContactRecyclerViewAdapter.ViewHolder>() {

    private var contacts: List<Contact> = ArrayList()
    private var isAdmin = false
    /**
     * Grants the same call button and number visibility as isAdmin.
     */
    private var hasMobileNumberAccess = false

    inner class ViewHolder(var binding: ContactItemBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ContactItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.binding.contact = contacts[holder.adapterPosition]
        holder.binding.color = color
        with(contacts[holder.adapterPosition]) {
            holder.binding.fullName = "${contact?.first_name} ${contact?.last_name}"
            contact?.profile_picture?.url?.let { url ->
                if (url.isNotEmpty()) {
                    Glide.with(holder.binding.imgUserIcon.context)
                        .load(url)
                        .into(holder.binding.imgUserIcon)
                }
            }


            // Either flag is enough; with neither set, the button is hidden and the number text
            // cleared.
            if(isAdmin || hasMobileNumberAccess){
                if(contact?.mobile.isNullOrEmpty() && contact?.landline.isNullOrEmpty()){
                    holder.binding.callBtn.gone()
                    // Set to empty on every hiding path because holders are recycled and would
                    // otherwise keep the previous row's number.
                    holder.binding.contactNumber = ""
                } else {
                    holder.binding.callBtn.show()
                    // Mobile wins over landline: with mobile "" and landline "555", the text
                    // becomes "Landline Number: 555".
                    if(!contact?.mobile.isNullOrEmpty())
                        holder.binding.contactNumber = "Mobile Number: ${contact?.mobile}"
                    else holder.binding.contactNumber = "Landline Number: ${contact?.landline}"
                }
            } else {
                holder.binding.callBtn.gone()
                holder.binding.contactNumber = ""
            }

            // The listener receives the list element taken from the with receiver, not its inner
            // contact.
            holder.binding.callBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    listener.onCallContact(this@with)
                }
            })

        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun setContacts(list: List<Contact>){
        contacts = list
        notifyDataSetChanged()
    }

    fun updateIsAdmin(isAdmin: Boolean){
        this@EmergencyContactRecyclerViewAdapter.isAdmin = isAdmin
    }

    /**
     * Like updateIsAdmin, this sets the flag without redrawing, so existing rows reflect it only
     * after they are bound again, for example by a later setContacts.
     */
    fun updateHasMobileNumberAccess(hasMobileNumberAccess: Boolean){
        this@EmergencyContactRecyclerViewAdapter.hasMobileNumberAccess = hasMobileNumberAccess
    }

    interface OnCallContactListener {
        fun onCallContact(item: Contact)
    }
}
