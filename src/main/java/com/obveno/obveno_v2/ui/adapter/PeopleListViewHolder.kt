/*
 * Binds one Connection to a people tile, setting the display name, loading an optional profile
 * picture with Glide and forwarding taps.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ViewholderPeopleListTileBinding

class PeopleListViewHolder(
    private val peopleListTileBinding: ViewholderPeopleListTileBinding,
    private val onClickListener: PeopleListAdapter.OnPeopleItemClickListener,
) : RecyclerView.ViewHolder(peopleListTileBinding.root) {

    private var connection: Connection? = null

    fun bind(connection: Connection) {
        this.connection = connection

        val fname = connection.first_name
        val lname = connection.last_name
        val nname = connection.nick_name

        // With a nickname, first "Ann", nick "Jo", last "Lee" gives Ann "Jo" Lee; a null or empty
        // nickname gives Ann Lee.
        val fullName = if (!nname.isNullOrEmpty()) {
            "$fname \"$nname\" $lname"
        } else {
            "$fname $lname"
        }

        peopleListTileBinding.txtName.text = fullName

        // Clearing first cancels any pending load for the view's earlier connection and empties
        // the image, so a connection without a picture never shows the previous person's photo.
        Glide.with(peopleListTileBinding.imgPerson.context).clear(peopleListTileBinding.imgPerson)
        connection.profile_picture_url?.let {
            if (connection.profile_picture_url != "") {
                Glide.with(peopleListTileBinding.imgPerson.context)
                    .load(connection.profile_picture_url)
                    .into(peopleListTileBinding.imgPerson)
            }
        }

        // Set again on each bind so that a reused holder reports the connection bound last.
        peopleListTileBinding.root.setOnClickListener {
            onClickListener.onPeopleItemClick(connection)
        }
    }
}
