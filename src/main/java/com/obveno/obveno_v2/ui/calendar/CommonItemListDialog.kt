/*
 * Shows a list of CommonItem entries in a dialog, with an optional search box, sorting by name,
 * and a fixed screen position and size, all taken from constructor arguments. The list goes to a
 * CommonItemRecyclerViewAdapter. Typing in the search box calls the adapter's filter, and tapping
 * a row forwards the item to the caller's listener, flips its selection in the adapter and closes
 * the dialog. Window position is set in onCreateDialog, and the size and clear-button listener in
 * onStart.
 */
package com.obveno.obveno_v2.ui.calendar

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.DialogPosition
import com.obveno.obveno_v2.databinding.DialogCommonItemListBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class CommonItemListDialog(
    val itemClickListener: OnCommonItemClickListener? = null,
    val list: List<CommonItem> = emptyList(),
    var enableSearchList: Boolean = false,
    var searchHintName: String? = "",
    var dialogPosition: DialogPosition? = null,
    var windowCustomWidth: Int? = null,
    var windowCustomHeight: Int? = null,
    var sortByName: Boolean = false,
) : DialogFragment() {

    private lateinit var binding: DialogCommonItemListBinding
    private lateinit var adapter: CommonItemRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the fragment manager re-creates, after a turn or a restart, comes from the
        // no-argument constructor without the caller's listener and list, so it closes instead of
        // showing.
        if (itemClickListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A transparent window background, so only the inflated layout's own background shows.
        this.getDialog()!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogCommonItemListBinding.inflate(inflater, container, false)

        // init binding variables
        initBindingVars()

        setupRecyclerViewAdapter()

        return binding.root
    }

    private fun initBindingVars() {

        binding.enableSearch = enableSearchList
        binding.searchHintName = searchHintName

        // The watcher is attached once each time the view is created.
        binding.contSearchContact.etSearch.addTextChangedListener(textWatcher)
    }


    private fun setupRecyclerViewAdapter() {

        // load recyclerview adapter
        adapter = CommonItemRecyclerViewAdapter(clickListener)
        binding.list.adapter = adapter

        if(sortByName) {
            // The sort is case-insensitive on item_name.toString(), so a null name sorts as the
            // text null.
            val sortedList = list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.item_name.toString() })
            adapter.setList(sortedList)
        } else {
            adapter.setList(list)
        }
    }


    /**
     * The caller hears of the click first, then the row's selection flips and the dialog closes,
     * whatever the listener did.
     */
    private val clickListener = object : OnCommonItemClickListener {
        override fun onCommonItemClick(commonItem: CommonItem) {
            itemClickListener?.onCommonItemClick(commonItem)

            // update recylerview list
            adapter.updateItem(commonItem)

            // dismiss the dialog
            dismissAllowingStateLoss()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {

        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every change refilters the full list, and the clear button shows only while the query is
        // not empty.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            val searchQuery = text.toString()
            adapter.filter(searchQuery)

            if(searchQuery.isEmpty()) {
                binding.contSearchContact.btnClear.gone()
            } else {
                binding.contSearchContact.btnClear.show()
            }
        }
    }

    private fun setupListeners() {

        with(binding) {
            // Clearing the text fires onTextChanged, which restores the full list and hides the
            // button.
            contSearchContact.btnClear.setOnClickListener {
                contSearchContact.etSearch.setText("")
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)

        dialog.window?.apply{
            this.setWindowAnimations(R.style.DialogThemeAnimation)

            // display at dialog position
            dialogPosition?.let { dialogPosition ->
                val wlp = this.attributes
                wlp.gravity = Gravity.TOP or Gravity.START
                wlp.x = dialogPosition.positionX
                wlp.y = dialogPosition.positionY
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                this.attributes = wlp
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.getDialog()!!
        // A missing custom size falls back to full width and wrap-content height.
        dialog.window?.setLayout(
            windowCustomWidth ?: WindowManager.LayoutParams.MATCH_PARENT,
            windowCustomHeight ?: WindowManager.LayoutParams.WRAP_CONTENT)

        // Runs on every start; setOnClickListener replaces the previous listener, so listeners do
        // not pile up.
        setupListeners()
    }

    fun toggleCancelable(isCancelable: Boolean) {
        this.setCancelable(isCancelable)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        dismissAllowingStateLoss()
    }
}
