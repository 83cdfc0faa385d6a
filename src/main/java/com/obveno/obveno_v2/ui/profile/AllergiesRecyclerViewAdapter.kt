/*
 * Lists allergies through data binding: each row gets the isAdmin flag, the allergy, its position
 * and the colour as binding variables. A row click asks the listener to edit the allergy and the
 * action button asks it to delete it. setList swaps in a new list with a DiffCallbackAllergy diff,
 * updateItem sets an item's loading flag and rebinds it, and updateIsAdmin changes the flag for
 * later binds.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.databinding.AllergyItemBinding
import com.obveno.obveno_v2.widget.OnSingleClickListener

class AllergiesRecyclerViewAdapter(
    var listener: OnEditAllergyListener,
    var color: String?

) : RecyclerView.Adapter<AllergiesRecyclerViewAdapter.ViewHolder>() {

    private var allergies: MutableList<Allergy> = ArrayList()

    /**
     * Takes effect only when a row is bound; updateIsAdmin does not notify, so visible rows keep
     * the old value until rebound.
     */
    private var isAdmin = false

    inner class ViewHolder internal constructor(var binding: AllergyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(AllergyItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        binding.isAdmin = isAdmin
        binding.allergy = allergies[holder.adapterPosition]
        // Writes the row index into the model so it carries its own position.
        binding.allergy!!.itemPos = holder.adapterPosition
        binding.color = color
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The item is looked up at click time, so the click follows the row's current
                // position rather than the one it had at bind time.
                listener.onEditAllergy(allergies[holder.adapterPosition])
            }
        })
        binding.contActionBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener.onDeleteAllergy(allergies[holder.adapterPosition])
            }
        })
    }

    override fun getItemCount(): Int = allergies.size

    fun updateItem(itemPos: Int, isLoading: Boolean) {
        // Changes the stored model before notifying, so the rebind shows the new loading state.
        allergies[itemPos].isLoading = isLoading
        notifyItemChanged(itemPos)
    }

    /**
     * The old list is diffed while still in place; the new list replaces it before the updates are
     * sent.
     */
    fun setList(list: MutableList<Allergy>) {
        val diffCallback = DiffCallbackAllergy(allergies, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        allergies = list
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateIsAdmin(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }
}
