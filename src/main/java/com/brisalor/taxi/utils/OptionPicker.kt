/*
 * Shows a non-cancelable bottom sheet listing the given key/value options as soon as it is
 * constructed, and reports the chosen option strings to a listener when the user validates. The
 * constructor inflates the layout, shows the dialog, wires the two buttons, then fills the list or
 * shows an empty state. The listener is attached afterwards through addOnOptionSelected, so it
 * must be set before the user taps validate for the result to be delivered.
 */
package com.brisalor.taxi.utils

import android.app.Activity
import android.util.Log
import android.view.View
import com.brisalor.taxi.databinding.ObjectFilterOptionPickerBinding
import com.brisalor.taxi.model.KeyValueResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

class OptionPicker {
    private var bottomSheetDialog: BottomSheetDialog
    private var binding : ObjectFilterOptionPickerBinding
    private var listener: DriverOptionPickerListener? = null
    private var adapterFilterOption : FilterOptionAdapter? = null

    val activity: Activity
    val optionList: List<KeyValueResponse>
    private var optionSelected: MutableList<String>

    /**
     * Order matters: the dialog and binding must exist before the init methods run, and the sheet
     * is already showing when the buttons and list are wired.
     */
    constructor(activity: Activity, optionList: List<KeyValueResponse>, optionSelected: MutableList<String>) {
        this.activity = activity
        this.optionList = optionList
        this.optionSelected = optionSelected
        bottomSheetDialog = BottomSheetDialog(activity)
        binding = ObjectFilterOptionPickerBinding.inflate(activity.layoutInflater)
        initBottomSheetDialog()
        initButton()
        initRecyclerView()
    }

    fun addOnOptionSelected(listener: DriverOptionPickerListener) {
        this.listener = listener
    }

    private fun initBottomSheetDialog() {
        bottomSheetDialog.setContentView(binding.root)
        // Back press and outside taps do not close the sheet, so only the cancel and validate
        // buttons dismiss it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.create()
        bottomSheetDialog.show()
    }

    private fun initButton() {
        // Cancel closes the sheet without notifying the listener.
        binding.btCancel.setOnClickListener{
            Log.i("FilterResaPicker", "setOnClickListener cancel")
            bottomSheetDialog.dismiss()
        }

        binding.btValidate.setOnClickListener{

            // The adapter stays null only when optionList was empty, so validating then reports an
            // empty selection.
            if (adapterFilterOption == null)
                listener?.onFilterSelected(listOf<String>())
            else
                listener?.onFilterSelected(adapterFilterOption!!.filterOptionSelect)

            bottomSheetDialog.dismiss()
        }
    }

    private fun initRecyclerView() {
        if (optionList.isEmpty()) {
            binding.rvFilter.visibility = View.GONE
            binding.tvEmptyStateFilter.visibility = View.VISIBLE
        } else {
            binding.rvFilter.visibility = View.VISIBLE
            binding.tvEmptyStateFilter.visibility = View.GONE

            // A preselection is passed to the adapter only when it is non-empty; otherwise the
            // single-argument adapter is used.
            adapterFilterOption = if(optionSelected.isEmpty()) {
                FilterOptionAdapter(optionList)
            }
            else {
                FilterOptionAdapter(optionList, optionSelected)
            }

            binding.rvFilter.adapter = adapterFilterOption
        }
    }

    interface DriverOptionPickerListener {
        fun onFilterSelected(optionList: List<String>)
    }
}
