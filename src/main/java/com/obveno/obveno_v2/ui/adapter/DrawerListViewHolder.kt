/*
 * Binds one drawer row, showing its label and icon. A tap sends the item's id to the adapter's
 * listener.
 */
package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.DrawerItem
import com.obveno.obveno_v2.databinding.ViewholderDrawerListRowBinding

class DrawerListViewHolder constructor(private val drawerListRowBinding: ViewholderDrawerListRowBinding,
                                       private val onClickListener: DrawerListAdapter.OnDrawerItemClickListener)
    : RecyclerView.ViewHolder(drawerListRowBinding.root) {

    private var drawerItem: DrawerItem? = null

    /**
     * The click listener is reset on every bind, so a reused row always reports its current item.
     */
    fun bind(drawerItem: DrawerItem) {
        this.drawerItem = drawerItem

        drawerListRowBinding.txtLabel.text = drawerItem.label
        drawerListRowBinding.imgIcon.setImageResource(drawerItem.resource)

        // The lambda captures the bound item's id rather than reading the drawerItem field.
        drawerListRowBinding.root.setOnClickListener {
            onClickListener.onDrawerItemClick(drawerItem.id)
        }
    }

}
