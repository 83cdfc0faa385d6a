/*
 * Lists care organization providers, binding each provider and the shared color into a
 * CareproviderItemBinding layout. The whole list is replaced at once through setCareProviders.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.CareOrganizationProvider
import com.obveno.obveno_v2.databinding.CareproviderItemBinding

class CareproviderRecyclerViewAdapter(
  var color: String?
) : RecyclerView.Adapter<CareproviderRecyclerViewAdapter.ViewHolder>() {

  /**
   * Starts empty, so getItemCount returns 0 until setCareProviders is called.
   */
  private var careproviders: List<CareOrganizationProvider> = mutableListOf()

  inner class ViewHolder(
    var binding: CareproviderItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = CareproviderItemBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
    val binding = holder.binding
    binding.careprovider = careproviders[holder.adapterPosition]
    binding.color = color
  }

  override fun getItemCount() = careproviders.size

  fun setCareProviders(list: List<CareOrganizationProvider>) {
    // Keeps a reference to the caller's list without copying it. Every row is then redrawn because
    // no finer change information is given.
    careproviders = list
    notifyDataSetChanged()
  }
}
