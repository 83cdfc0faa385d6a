/*
 * Lists Connection items in a RecyclerView sorted by name and binds each through
 * PeopleListViewHolder, which forwards taps to the given listener.
 */
package com.obveno.obveno_v2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ViewholderPeopleListTileBinding

class PeopleListAdapter(
    private val onClickListener: OnPeopleItemClickListener,
) : RecyclerView.Adapter<PeopleListViewHolder>() {

    interface OnPeopleItemClickListener {
        fun onPeopleItemClick(connection: Connection)
    }

    private val drawerItemList = arrayListOf<Connection>()

    fun setConnectionList(connectionList: List<Connection>) {
        // The sort key is first name, a space, then last name, compared ignoring case, so "anna
        // Smith" comes before "Bob Jones". sortedWith is stable, so equal keys keep their input
        // order.
        val sortedList = connectionList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            it.first_name + " " + it.last_name
        })
        // Replaces the previous list entirely; an empty input clears it.
        drawerItemList.clear()
        drawerItemList.addAll(sortedList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleListViewHolder {
        val binding = ViewholderPeopleListTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PeopleListViewHolder(binding, onClickListener)
    }

    override fun getItemCount() = drawerItemList.size

    override fun onBindViewHolder(holder: PeopleListViewHolder, position: Int) {
        holder.bind(drawerItemList[position])
    }

}
