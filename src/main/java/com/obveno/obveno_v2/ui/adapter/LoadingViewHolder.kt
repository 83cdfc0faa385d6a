package com.obveno.obveno_v2.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.databinding.ViewholderLoadingBinding

/**
 * View holder for a loading item.
 * It has no logic but is just used to inflate a layout
 */
class LoadingViewHolder(
    adapterLoadingBinding: ViewholderLoadingBinding
) : RecyclerView.ViewHolder(adapterLoadingBinding.root)
