/*
 * Shows contacts as rows, binding each to a ContactItemBinding with its contact, full name, colour
 * and avatar. The list arrives only through setContacts, which redraws every row. updateIsAdmin
 * sets a flag that onBindViewHolder reads to decide whether the call button appears. A tap on that
 * button hands the row's Contact to the listener.
 */
package com.obveno.obveno_v2.ui.profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.databinding.ContactItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.OnSingleClickListener

class ContactsRecyclerViewAdapter(
    var color: String?,
    var listener: OnCallContactListener
)
    : RecyclerView.Adapter<ContactsRecyclerViewAdapter.ViewHolder>() {

    private var contacts: List<Contact> = ArrayList()
    /**
     * Read only while binding, so a change affects only rows bound afterwards.
     */
    private var isAdmin = false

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
        holder.binding.callBtn.drawable.setTint(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        holder.binding.contact = contacts[holder.adapterPosition]
        holder.binding.color = color
        // Inside this block the receiver is the list element, so contact is its inner property and
        // this@with is the element itself, which the click listener passes on.
        with(contacts[holder.adapterPosition]) {
            holder.binding.fullName = "${contact?.first_name} ${contact?.last_name}"
            // A null URL becomes empty and clears the image view, so a recycled row never keeps
            // the previous contact's picture.
            contact?.profile_picture?.url.orEmpty().let { url ->
                if (url.isNotEmpty()) {
                    Glide.with(holder.binding.imgUserIcon.context)
                        .load(url)
                        .into(holder.binding.imgUserIcon)
                } else {
                    Glide.with(holder.binding.imgUserIcon.context).clear(holder.binding.imgUserIcon)
                }
            }

            // The button shows only for admins when mobile or landline is non-empty; for example,
            // an admin row with mobile null and landline "" hides it.
            if(isAdmin){
                if(contact?.mobile.isNullOrEmpty() && contact?.landline.isNullOrEmpty())
                    holder.binding.callBtn.gone()
                else holder.binding.callBtn.show()
            }else holder.binding.callBtn.gone()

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
        this@ContactsRecyclerViewAdapter.isAdmin = isAdmin
    }

    interface OnCallContactListener {
        fun onCallContact(item: Contact)
    }
}
