/*
 * Drawer entries, each pairing an id and a label with a drawable resource.
 */
package com.obveno.obveno_v2.data.enums

import com.obveno.obveno_v2.R

public enum class DrawerItems(
        val id: Long,
        val label: String,
        val resource: Int
) {

    GAMES(1, "Games", R.drawable.ic_icon_puzzle),
    YOUTUBE(2, "YouTube", R.drawable.ic_icon_youtube),
    NETFLIX(3, "Netflix", R.drawable.ic_icon_pop_corn),
    /**
     * Ids are not contiguous: OTHER uses 7, while the entries before it use 1 to 3.
     */
    OTHER(7, "Other Apps", R.drawable.ic_icon_menu)

}
