/*
 * Callback that reports a single clicked CommonItem.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CommonItem

interface OnCommonItemClickListener {

    fun onCommonItemClick(commonItem : CommonItem)

}
